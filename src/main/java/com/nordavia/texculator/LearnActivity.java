package com.nordavia.texculator;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The whole term opened from MainActivity's card. The extras "id", "term" and "details" hold the
 * raw strings served, which may carry HTML.
 */
public class LearnActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn);

        ((TextView) findViewById(R.id.learn_term)).setText(Html.fromHtml(getIntent().getStringExtra("term")));
        ((TextView) findViewById(R.id.learn_id)).setText("Term ID #" + getIntent().getStringExtra("id"));
        ((TextView) findViewById(R.id.learn_details)).setText(Html.fromHtml(getIntent().getStringExtra("details")));
    }
}
