/*
 * Two static entry points: openTrim starts the trim screen with the uri as an extra, and trim
 * copies a time range of every track from MediaExtractor into MediaMuxer. recordUri is shared
 * static state for the record tile. trim releases the extractor and the muxer in finally whichever
 * way it exits, and its ak receives 0, then values capped at 99 while samples are written, then
 * 100 once the muxer has stopped.
 */
package android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;

import com.example.videoplayer.video.trim.TrimVideoActivity;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Opens the trim screen, and writes a range of a video to a file.
 */
public class hd {
    /** Where the camera writes a recording started from the first tile (request 0). */
    public static Uri recordUri;

    public static void openTrim(Activity activity, Uri uri) {
        Intent intent = new Intent(activity, TrimVideoActivity.class);
        // The tests read the uri back under this same key.
        intent.putExtra("uri", uri);
        activity.startActivity(intent);
    }

    /**
     * Copies the samples of every track from startMs to endMs into an MP4 file, without
     * re-encoding, and reports 0 to 100 as it goes. It starts at the sync frame before startMs.
     */
    public static void trim(Context context, Uri uri, File file, long startMs, long endMs, ak progress) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        // Stays null until created, so the finally block releases only a muxer that exists.
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(context, uri, null);
            int trackCount = extractor.getTrackCount();
            if (trackCount == 0) {
                // Checked before the muxer is built, so no output file is opened for a source
                // without tracks.
                throw new IOException("No track in " + uri);
            }
            muxer = new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] tracks = new int[trackCount];
            // At least 1 MiB; a track's KEY_MAX_INPUT_SIZE can only raise it, so the single buffer
            // fits the largest sample any track declares.
            int bufferSize = 1024 * 1024;
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                // Every track is selected, so the extractor interleaves samples from all of them;
                // tracks maps each extractor index to its muxer index.
                extractor.selectTrack(i);
                tracks[i] = muxer.addTrack(format);
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
                // Copies the source rotation so the output plays turned the same way; if several
                // tracks carry one, the last sets it.
                if (format.containsKey(MediaFormat.KEY_ROTATION)) {
                    muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION));
                }
            }
            // Tracks and orientation have to be set before start, and writeSampleData only works
            // after it.
            muxer.start();
            long startUs = startMs * 1000;
            long endUs = endMs * 1000;
            // Goes to the sync frame at or before startUs, so the output begins on a decodable
            // frame but may start earlier than startMs.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            // Every written timestamp is shifted by this first sample time so the output starts at
            // 0.
            long firstUs = extractor.getSampleTime();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            progress.onProgress(0);
            while (true) {
                // clear resets position and limit so readSampleData fills from offset 0 each time.
                buffer.clear();
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                long timeUs = extractor.getSampleTime();
                // Stops at end of data (negative size) or at the first sample of any track later
                // than endUs; a sample exactly at endUs is still written.
                if (info.size < 0 || timeUs > endUs) {
                    break;
                }
                // The max with 0 keeps a sample earlier than firstUs from getting a negative time.
                info.presentationTimeUs = Math.max(0, timeUs - firstUs);
                info.flags = extractor.getSampleFlags();
                muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                // Percent of the requested range: start 1000 ms, end 3000 ms and a sample at 2.5 s
                // give (2500000 − 1000000)·100 / 2000000 = 75; samples before startUs give 0, 100
                // is left for after stop, and max(1, …) avoids dividing by zero when start equals
                // end.
                progress.onProgress((int) Math.max(0, Math.min(99, (timeUs - startUs) * 100 / Math.max(1, endUs - startUs))));
                extractor.advance();
            }
            // stop finalizes the file; if anything throws before it, finally releases both objects
            // without stopping.
            muxer.stop();
            progress.onProgress(100);
        } finally {
            extractor.release();
            if (muxer != null) {
                muxer.release();
            }
        }
    }
}
