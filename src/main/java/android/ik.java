/*
 * Holds message and progress in fields so they can be set before the views exist; onCreate
 * inflates the layout and then pushes both values into the views.
 */
package android;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easy.video.crop.R;

/**
 * The progress dialog of a trim: its message in the message view, and a bar from 0 to 100.
 */
public class ik extends Dialog {
    public TextView messageView;
    public ProgressBar progressBar;
    /**
     * Read only in onCreate, so a change after the dialog is created does not reach messageView.
     */
    public String message;
    public int progress;

    public ik(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        messageView = findViewById(R.id.message);
        progressBar = findViewById(R.id.progress);
        messageView.setText(message);
        setProgress(progress);
    }

    public void setProgress(int value) {
        progress = value;
        // Before onCreate the bar is null, so the value is only stored, and onCreate applies it by
        // calling back here.
        if (progressBar != null) {
            progressBar.setProgress(value);
        }
    }
}
