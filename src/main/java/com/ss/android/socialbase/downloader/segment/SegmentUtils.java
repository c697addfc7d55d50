/*
 * Computes download progress from a list of segments by reading each segment's start and current
 * offsets. One method counts bytes that run unbroken from offset zero, and the other sums the
 * merged ranges that hold data. Each makes a single pass and compares a segment only against the
 * running end, so the results are right only when the list is ordered by start offset.
 */
package com.ss.android.socialbase.downloader.segment;

import java.util.Iterator;
import java.util.List;

public class SegmentUtils {

    // Walks the segments from the start while they touch or overlap the data already covered.
    public static long getContinuousLength(List<Segment> segmentList) {
        // An empty list, or one whose first segment starts above zero, returns 0.
        long continuousLength = 0;

        int segmentSize = segmentList.size();

        for (int i = 0; i < segmentSize; i++) {

            Segment segment = segmentList.get(i);

            // Example: a segment from 0 reaching 100, then one from 80 reaching 150, gives 150.
            if (segment.getStartOffset() <= continuousLength) {

                if (segment.getCurrentOffset() > continuousLength) {

                    continuousLength = segment.getCurrentOffset();
                }

            } else {
                // The first gap ends the walk, and later segments are never looked at.
                break;
            }
        }
        return continuousLength;
    }

    // Merges overlapping sections of segments that have downloaded data and sums their lengths.
    public static long getCoveredLength(List<Segment> segments) {
        long coveredLength = 0;
        // -1 marks that no section is open; a segment with no downloaded bytes never opens one.
        long sectionStartOffset = -1;
        long sectionEndOffset = -1;
        Iterator<Segment> iterator = segments.iterator();
        Segment nextSegment;
        while (iterator.hasNext()) {
            nextSegment = iterator.next();

            if (sectionStartOffset == -1) {
                if (nextSegment.getDownloadedBytes() > 0) {
                    sectionStartOffset = nextSegment.getStartOffset();
                    sectionEndOffset = nextSegment.getCurrentOffset();
                }
            } else {
                // An overlapping segment extends the open section to its current offset, so only
                // downloaded bytes count.
                if (nextSegment.getStartOffset() <= sectionEndOffset) {
                    if (nextSegment.getCurrentOffset() > sectionEndOffset) {
                        sectionEndOffset = nextSegment.getCurrentOffset();
                    }
                } else {
                    // A gap closes the section. For example, a section from 0 to 100 followed by a
                    // segment at 150 adds 100.
                    coveredLength += (sectionEndOffset - sectionStartOffset);
                    if (nextSegment.getDownloadedBytes() > 0) {
                        sectionStartOffset = nextSegment.getStartOffset();
                        sectionEndOffset = nextSegment.getCurrentOffset();
                    } else {
                        sectionStartOffset = -1;
                        sectionEndOffset = -1;
                    }
                }
            }
        }

        // The loop adds a section only when a gap closes it, so the last open section is added
        // here.
        if (sectionStartOffset >= 0 && sectionEndOffset > sectionStartOffset) {
            coveredLength += sectionEndOffset - sectionStartOffset;
        }
        return coveredLength;
    }
}
