package com.ss.android.socialbase.downloader.segment;

// One section of a download: it runs from its start offset to its end offset, and the bytes before
// its current offset are downloaded.
public class Segment {
    private final long startOffset;
    private final long endOffset;
    private final long currentOffset;

    public Segment(long startOffset, long endOffset, long currentOffset) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.currentOffset = currentOffset;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public long getEndOffset() {
        return endOffset;
    }

    public long getCurrentOffset() {
        return currentOffset;
    }

    public long getDownloadedBytes() {
        return currentOffset - startOffset;
    }
}
