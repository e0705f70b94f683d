package android;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easy.video.crop.R;

/**
 * The progress dialog of a trim: its message f in the text view a, and a bar from 0 to 100.
 */
public class ik extends Dialog {
    public TextView a;
    public ProgressBar progressBar;
    public String f;
    public int progress;

    public ik(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        a = findViewById(R.id.message);
        progressBar = findViewById(R.id.progress);
        a.setText(f);
        a(progress);
    }

    public void a(int value) {
        progress = value;
        if (progressBar != null) {
            progressBar.setProgress(value);
        }
    }
}
