/*
 * Lets the user choose a sub-range of a video and writes that range to a new file off the main
 * thread. onCreate reads the uri extra, binds a VideoTrimPresenter to the texture view, range seek
 * bar and play icon, and then calls setUp. The next button reads the presenter's range and starts
 * a TrimVideoTask only when the range is narrower than the whole video. The task shows a progress
 * dialog, calls hd.trim into the app's cache folder, and hands the resulting uri and path to
 * onTrimFinished, which opens VideoPlayerActivity.
 */
package com.example.videoplayer.video.trim;

import android.VideoTrimPresenter;
import android.ak;
import android.content.Intent;
import android.hd;
import android.ik;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.easy.video.crop.R;
import com.example.videoplayer.video.VideoPlayerActivity;
import com.github.video.view.VideoRangeSeekBar;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class TrimVideoActivity extends AppCompatActivity {
    public Uri videoUri;
    public VideoRangeSeekBar rangeSeekBar;
    public TextureView textureView;
    public ImageView playView;
    public Button nextButton;
    public VideoTrimPresenter videoTrimmer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trim_video);
        rangeSeekBar = findViewById(R.id.video_seekBar);
        textureView = findViewById(R.id.texture_view);
        playView = findViewById(R.id.play);
        nextButton = findViewById(R.id.next);
        videoUri = getIntent().getParcelableExtra("uri");
        // Without a uri there is nothing to trim, so the screen closes before any presenter is set
        // up.
        if (videoUri == null) {
            Toast.makeText(this, "请输入视频", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            setTitle("Trim Video");
        }
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 is the start and index 1 the end of the chosen range. Both are read at
                // click time rather than tracked through the listener, whose callbacks are empty.
                long[] times = videoTrimmer.getTrimRange();
                long start = times[0];
                long end = times[1];
                long duration = videoTrimmer.getDuration();
                // An untouched selection covers the whole clip, for example start 0 and end equal
                // to a duration of 12000, so nothing is trimmed and the user is asked to crop
                // first.
                if (start == 0 && end == duration) {
                    Toast.makeText(TrimVideoActivity.this, "please crop first", Toast.LENGTH_SHORT).show();
                } else {
                    startTrim(start, end);
                }
            }
        });

        videoTrimmer = new VideoTrimPresenter(this, videoUri);
        videoTrimmer.bindViews(textureView, rangeSeekBar, playView, R.drawable.video_icon);
        videoTrimmer.setOnTrimRangeChangeListener(new TrimRangeListener() {

            @Override
            public void onStartPositionChanged(long startMs) {

            }

            @Override
            public void onEndPositionChanged(long endMs) {

            }

            @Override
            public void onDurationChanged(long durationMs) {

            }
        });
        videoTrimmer.setUp();
    }

    /**
     * What the presenter reports as the trim range changes.
     */
    public interface TrimRangeListener extends VideoTrimPresenter.OnTrimRangeChangeListener {
        void onStartPositionChanged(long startMs);

        void onEndPositionChanged(long endMs);

        void onDurationChanged(long durationMs);
    }

    public final void startTrim(long start, long end) {
        // A fresh task is built for each click, since an AsyncTask instance can be executed only
        // once.
        TrimVideoTask task = new TrimVideoTask(this, start, end, videoUri);
        task.execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onTrimFinished(Uri uri, String videoPath) {
        // The task can complete after the user has left this screen, and in that case nothing is
        // shown.
        if (isFinishing()) {
            return;
        }
        // A null uri comes back when the cache folder could not be created, when hd.trim threw an
        // IOException, or when the activity was gone as the work began.
        if (uri == null) {
            Toast.makeText(TrimVideoActivity.this, "Trim video failed", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(this, VideoPlayerActivity.class);
        intent.putExtra("uri", uri);
        intent.putExtra("path", videoPath);
        startActivity(intent);
        // Finishing here stops back from the player from returning to this trim screen.
        finish();
    }

    /**
     * The class is static and holds the activity only through a WeakReference, so a running trim
     * does not keep a closed activity in memory; each step checks the reference for null.
     */
    public static class TrimVideoTask extends AsyncTask<Void, Integer, Uri> {
        public final Uri videoUri;
        public final long startMs;
        public final long endMs;
        public ik progressDialog;
        public WeakReference<TrimVideoActivity> activityRef;
        public File outputFile;

        public TrimVideoTask(TrimVideoActivity activity, long start, long end, Uri uri) {
            activityRef = new WeakReference<>(activity);
            startMs = start;
            endMs = end;
            videoUri = uri;
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // Updates are dropped when no dialog was created or it is no longer showing, and only
            // the first published value is used.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.setProgress(progress[0]);
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // If the activity is already gone no dialog is made, and later progress and dismiss
            // calls skip it through their null checks.
            TrimVideoActivity activity = activityRef.get();
            if (activity != null) {
                progressDialog = new ik(activity);
                // Set the dialog message, updating its text view if already created
                progressDialog.message = "Processing";
                TextView messageView = progressDialog.messageView;
                if (messageView != null) {
                    messageView.setText("Processing");
                }
                progressDialog.setProgress(0);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        }

        @Override
        public Uri doInBackground(Void... voids) {
            Uri uri = null;
            TrimVideoActivity activity = activityRef.get();
            if (null != activity) {
                // Results go under the app's files directory in cache/, the same folder
                // VideoSelectActivity uses for camera recordings.
                String pathHeader = activity.getFilesDir().getAbsolutePath() + File.separator + "cache" + File.separator;
                File file = new File(pathHeader);
                if (!file.exists()) {
                    if (!file.mkdirs()) {
                        return null;
                    }
                }
                // Because the name is fixed, each trim overwrites the previous output, and
                // VideoPlayerActivity later saves the file under this same name.
                outputFile = new File(file, "trim_video.mp4");
                try {
                    hd.trim(activity, videoUri, outputFile, startMs, endMs, new ak(this));
                    // From Android N on, a FileProvider content uri is returned, using the same
                    // authority as VideoSelectActivity's recordings; older versions get a plain
                    // file uri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(activity, "com.easy.video.crop.provider", outputFile);
                    } else {
                        uri = Uri.fromFile(outputFile);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return uri;
        }

        @Override
        public void onPostExecute(Uri uri) {
            super.onPostExecute(uri);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (!isCancelled()) {
                TrimVideoActivity activity = activityRef.get();
                if (activity != null) {
                    // outputFile stays null if the activity was gone in doInBackground or the
                    // folder could not be made, so the path passed on is then null.
                    activity.onTrimFinished(uri, outputFile != null ? outputFile.getPath() : null);
                }
            }
        }

        // Lets the trim progress callback publish progress on this task
        public static void postProgress(TrimVideoTask task, Integer[] values) {
            task.publishProgress(values);
        }
    }
}
