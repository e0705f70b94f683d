package com.example.videoplayer.select;

import android.Manifest;
import android.an;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hd;
import android.hk;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.tl;
import android.ul;
import android.um;
import android.vj;
import android.vl;
import android.widget.Toast;
import android.wj;
import android.zm;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.easy.video.crop.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoSelectActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public wj adapter;
    // Set when the user denies storage access, so resuming after the answer does not ask again.
    public boolean permissionDenied;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_select_layout);
        recyclerView = findViewById(R.id.recycleView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is checked on every resume, so coming back after a grant loads the list. Only read
        // access is checked, though both read and write are requested. After a denial it is not
        // asked again.
        boolean hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!hasPermission && !permissionDenied) {
            vl host = ul.a(this);
            an request = new an(host.a);
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            // Read the permissions declared in the manifest once
            if (an.c == null) {
                Context context = request.a.a();
                List<String> declared;
                try {
                    String[] requestedPermissions = context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
                    // An app that declares no permissions fails here instead of asking for
                    // nothing.
                    if (requestedPermissions == null || requestedPermissions.length == 0) {
                        throw new IllegalStateException("You did not register any permissions in the manifest.xml.");
                    }
                    declared = Arrays.asList(requestedPermissions);
                } catch (PackageManager.NameNotFoundException e) {
                    throw new AssertionError("Package name cannot be found.");
                }
                an.c = new ArrayList<>(declared);
                // ADD_VOICEMAIL is also recorded under its com.android.voicemail name, so either
                // spelling passes the check below.
                if (an.c.contains("android.permission.ADD_VOICEMAIL")) {
                    an.c.add("com.android.voicemail.permission.ADD_VOICEMAIL");
                }
            }
            // permissions is a two-element literal here, so this never throws.
            if (permissions.length == 0) {
                throw new IllegalArgumentException("Please enter at least one permission.");
            }
            // Every requested permission must be declared in the manifest
            for (String permission : permissions) {
                if (!an.c.contains(permission)) {
                    String message = String.format("The permission %1$s is not registered in manifest.xml", permission);
                    throw new IllegalStateException(message);
                }
            }
            zm options = an.b.a(request.a).a(permissions);
            tl<List<String>> onGranted = granted -> loadVideos();
            um task = options;
            task.c = onGranted;
            // A denial shows a toast and is remembered, so the next resume does not ask again.
            task.d = denied -> {
                permissionDenied = true;
                Toast.makeText(this, "No permission!", Toast.LENGTH_SHORT).show();
            };
            task.start();
        } else if (hasPermission) {
            loadVideos();
        }
    }

    public final void loadVideos() {
        // This runs on every resume that has permission and rebuilds the layout manager and
        // adapter each time.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        adapter = new wj();
        adapter.videos = vj.from(this).queryVideos();
        // Position 0 holds a null placeholder, so real videos start at index 1.
        adapter.videos.add(0, null);
        recyclerView.setAdapter(adapter);
        final float spacingDp = 5;
        // Converts 5 dp to pixels, rounded to nearest: at density 3.0, 5 × 3 + 0.5 = 15.5 becomes
        // 15 px.
        int padding = (int) (spacingDp * getResources().getDisplayMetrics().density + 0.5f);
        hk itemDecoration = new hk(padding);
        // The spacing is added once, or each resume would widen it.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        adapter.listener = new wj.b() {
            @Override
            public void onRecordClick() {
                // The camera writes the recording to hd.recordUri, which onActivityResult opens.
                File file = new File(getFilesDir(), "cache" + File.separator + "record_" + System.currentTimeMillis() + ".mp4");
                file.getParentFile().mkdirs();
                hd.recordUri = FileProvider.getUriForFile(VideoSelectActivity.this, "com.easy.video.crop.provider", file);
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, hd.recordUri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, 0);
            }

            @Override
            public void onVideoClick(VideoBean video) {
                hd.openTrim(VideoSelectActivity.this, video.uri);
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. Code 0 uses hd.recordUri instead of the returned intent,
        // code 4 reads data, and other codes are ignored.
        if (resultCode == RESULT_OK) {
            Uri uri = null;
            switch (requestCode) {
                case 0:
                    uri = hd.recordUri;
                    hd.openTrim(this, uri);
                    break;
                case 4:
                    if (data != null) {
                        uri = data.getData();
                        hd.openTrim(this, uri);
                    }
                    break;
            }
        }
        // super runs for every result so fragments still receive theirs.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
