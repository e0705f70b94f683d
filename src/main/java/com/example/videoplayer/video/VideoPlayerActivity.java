/*
 * Plays a trimmed video in a loop and offers to share it or copy it into the public Pictures
 * folder. onCreate needs both the uri and path extras that TrimVideoActivity sends: the uri drives
 * playback and sharing, and the path drives the copy. copyFile moves the bytes through
 * FileChannels, asks the media scanner to index the copy, and reports the result in a toast.
 */
package com.example.videoplayer.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.easy.video.crop.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class VideoPlayerActivity extends AppCompatActivity {
    public String videoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_player_layout);
        Uri uri = getIntent().getParcelableExtra("uri");
        videoPath = getIntent().getStringExtra("path");
        // If either extra is missing the screen closes, since playback needs the uri and saving
        // needs the path.
        if (uri == null || TextUtils.isEmpty(videoPath)) {
            Toast.makeText(this, "Uri is null", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            setTitle("Video Player");
        }
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setVideoURI(uri);
        // Playback starts as soon as the video is prepared and repeats until the screen is left.
        videoView.setOnPreparedListener(mp -> {
            mp.start();
            mp.setLooping(true);
        });
        findViewById(R.id.share).setOnClickListener(v -> {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // On Android N and later the uri is a FileProvider content uri, so the receiving app
            // needs the read grant to open it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && uri != null) {
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("video/mp4");
            // If no app accepts the share, the user is told so.
            try {
                startActivity(shareIntent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Share fail !", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.save).setOnClickListener(view -> {
            saveToPictures();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void saveToPictures() {
        // The copy keeps the source file name, so a path ending in cache/trim_video.mp4 becomes
        // Pictures/trim_video.mp4 and replaces any earlier save with that name.
        final File dirFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        copyFile(videoPath, dirFile.getAbsolutePath());
    }

    public void copyFile(String srcFile, String destPath) {
        File src = new File(srcFile);
        File dest = new File(destPath, src.getName());
        boolean success = true;
        FileChannel in = null, out = null;
        try {
            in = new FileInputStream(src).getChannel();
            out = new FileOutputStream(dest).getChannel();
            // A single transferTo call is asked to move the whole file, from offset 0 to its
            // current size.
            in.transferTo(0, in.size(), out);
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
        } finally {
            // Each channel is closed in its own try, so a failing close still lets the other one
            // close.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The scan request is sent whenever the destination exists, so the copy can appear in
        // gallery apps.
        if (dest.exists()) {
            Uri uri = Uri.fromFile(dest);
            if (uri != null) {
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }
        }
        // The toast follows the success flag, which is cleared only by an exception while opening
        // or copying.
        Toast.makeText(VideoPlayerActivity.this, success ? "Saved success !" : "Saved fail !", Toast.LENGTH_SHORT).show();
    }
}
