/*
 * On creation, builds a pe from a new qe, this activity and VideoSelectActivity, then passes it to
 * schedule on the il instance, without setting any layout.
 */
package com.example.videoplayer;

import android.il;
import android.os.Bundle;
import android.pe;
import android.qe;

import androidx.appcompat.app.AppCompatActivity;

import com.example.videoplayer.select.VideoSelectActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qe timer = new qe();
        pe next = new pe(timer, this, VideoSelectActivity.class);
        il.getInstance().schedule(next);
    }
}
