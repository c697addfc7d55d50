package com.ss.android.socialbase.downloader.segment;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class SegmentUtilsTest {

    @Test
    public void continuousLengthWalksTouchingSegmentsAndStopsAtAGap() {
        Segment first = new Segment(0, 100, 100);
        Segment second = new Segment(100, 300, 250);
        Segment pastTheGap = new Segment(300, 400, 350);

        assertEquals(250, SegmentUtils.getContinuousLength(List.of(first, second)));
        assertEquals(250, SegmentUtils.getContinuousLength(List.of(first, second, pastTheGap)));
    }

    @Test
    public void coveredLengthMergesOverlapsAndSumsDownloadedSections() {
        List<Segment> segments = List.of(
                // opens 0..50, the part downloaded so far
                new Segment(0, 100, 50),
                // overlaps the open section, but having downloaded nothing it does not extend it
                new Segment(50, 150, 50),
                // overlaps and extends the open section to 120
                new Segment(40, 200, 120),
                // a gap closes 0..120; having downloaded nothing, this one opens no section
                new Segment(200, 300, 200),
                // opens 250..300, the last open section
                new Segment(250, 400, 300));

        assertEquals(120 + 50, SegmentUtils.getCoveredLength(segments));
    }
}
