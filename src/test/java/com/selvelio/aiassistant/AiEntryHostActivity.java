package com.selvelio.aiassistant;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.selvelio.aiassistant.ui.fragment.AiEntryFragment;

/** Holds the AI assistant's entry page as the main screen's AI tab holds it (the main screen is not in the build yet). */
public class AiEntryHostActivity extends AppCompatActivity {

    AiEntryFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(android.R.id.custom);
        setContentView(root);
        fragment = AiEntryFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
    }
}
