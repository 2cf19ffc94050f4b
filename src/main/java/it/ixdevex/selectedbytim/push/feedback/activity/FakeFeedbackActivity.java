/*
 * Shows the main layout, hands the launching intent to ActivityFeedbackHandler, which cancels the
 * app's notifications and sends the button feedback, then closes straight away.
 */
package it.ixdevex.selectedbytim.push.feedback.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import it.ixdevex.selectedbytim.R;
import it.ixdevex.selectedbytim.push.feedback.ActivityFeedbackHandler;

/**
 * Runs the feedback logic when a button is pressed
 */
public class FakeFeedbackActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new ActivityFeedbackHandler(this).handle(getIntent());
        // Finishing in onCreate means the screen is never left open.
        finish();
    }
}
