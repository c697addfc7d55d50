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
    public void coveredLengthMergesOverlapsAndSumsSections() {
        List<Segment> segments = List.of(
                new Segment(0, 100, 50),
                // overlaps the open section and extends it to 150, though it downloaded nothing
                new Segment(50, 150, 50),
                // a gap closes 0..150; having downloaded nothing, this one opens no section
                new Segment(200, 300, 200),
                // opens 250..400, the last open section
                new Segment(250, 400, 300));

        assertEquals(150 + 150, SegmentUtils.getCoveredLength(segments));
    }
}
