/*
 * Fetches one term from a remote JSON feed and shows it on MainActivity's term card. onPreExecute
 * runs on the UI thread; it hides the card's views, disables refresh and spins the icon.
 * doInBackground reads the feed address from manifest meta-data and downloads the body.
 * onPostExecute restores the views, stops the spin and fills the card from the first array
 * element, then wires both the card and its learn-more button to open LearnActivity. Because
 * refreshTerm stays disabled until onPostExecute, the refresh button cannot start a second loader
 * while one is running.
 */
package com.nordavia.texculator;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;

public class TermLoader extends AsyncTask<Void, Void, String> {

    public final MainActivity mainActivity;
    public final ImageView logo;
    /**
     * Looked up from the activity at construction, so a TermLoader must be created after the
     * activity's setContentView.
     */
    public final ProgressBar progressBar;

    public TermLoader(MainActivity activity, ImageView logo) {
        this.mainActivity = activity;
        this.logo = logo;
        this.progressBar = this.mainActivity.findViewById(R.id.term_loader);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        this.mainActivity.termName.setVisibility(View.GONE);
        this.mainActivity.termDetails.setVisibility(View.GONE);
        this.mainActivity.termId.setVisibility(View.GONE);
        // Refresh stays disabled until onPostExecute, so repeated taps cannot start a second load.
        this.mainActivity.refreshTerm.setEnabled(false);
        this.mainActivity.termLearnMore.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);
        // Perform logo rotation animation
        mainActivity.rotationStart = logo.getRotation();
        mainActivity.rotationAnimator = ObjectAnimator.ofFloat(logo, "rotation", mainActivity.rotationStart, mainActivity.rotationStart + 360f);
        mainActivity.rotationAnimator.setDuration(1000);
        mainActivity.rotationAnimator.start();


    }

    @Override
    public String doInBackground(Void... params) {
        String termsUrl = null;
        HttpURLConnection conn = null;
        try {
            // The feed address is the keySurprise meta-data entry. With no meta-data bundle,
            // getString on null throws; with no such key, new URL(null) throws. Either way the
            // catch below returns null.
            ApplicationInfo ai = this.mainActivity.getPackageManager().getApplicationInfo(this.mainActivity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            termsUrl = bundle.getString("keySurprise");
            URL url = new URL(termsUrl);
            conn = (HttpURLConnection) url.openConnection();
            InputStreamReader streamReader = new InputStreamReader(conn.getInputStream());
            StringBuilder stringBuilder = new StringBuilder();
            BufferedReader reader = new BufferedReader(streamReader);
            String inputStr;
            // Lines are joined back together with newlines, and trim then drops the final newline
            // and any surrounding whitespace.
            while ((inputStr = reader.readLine()) != null) {
                stringBuilder.append(inputStr).append("\n");
            }
            return stringBuilder.toString().trim();
        } catch (Exception ignored) {

        } finally {
            // Disconnecting also closes the response stream, whether the read finished or failed.
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Reached after any exception, including a missing address, an HTTP error status that
        // makes getInputStream throw, or a read failure; onPostExecute treats null as no new term.
        return null;
    }

    @Override
    public void onPostExecute(String result) {
        //show term views and hide loader
        this.mainActivity.termName.setVisibility(View.VISIBLE);
        this.mainActivity.termDetails.setVisibility(View.VISIBLE);
        this.mainActivity.termId.setVisibility(View.VISIBLE);
        this.mainActivity.refreshTerm.setEnabled(true);
        this.mainActivity.termLearnMore.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
        // Cancel stops the spin at its current angle, and the next onPreExecute reads that angle
        // into rotationStart.
        mainActivity.rotationAnimator.cancel();

        super.onPostExecute(result);

        // The views and the button are already restored by this point, so a failed download just
        // leaves the previous term on screen.
        if (result == null) {
            return;
        }

        try {
            // Only the first object of the top-level array is used; an empty array or a missing
            // field throws JSONException, which is caught below, and the card keeps its previous
            // text.
            JSONObject jsonObject = (new JSONArray(result)).getJSONObject(0);

            String tid = jsonObject.getString("tid");
            String term = jsonObject.getString("term");
            String details = jsonObject.getString("details");

            // Jsoup.parse(...).text() strips markup for display, but LearnActivity receives the
            // raw strings with their markup.
            this.mainActivity.termName.setText(Jsoup.parse(term).text());
            String detailsText = Jsoup.parse(details).text();
            // Details are cut to 170 characters and "..." is always appended: a 300-character text
            // shows its first 170 characters plus "...", and a 40-character text shows all 40 plus
            // "...".
            this.mainActivity.termDetails.setText(detailsText.substring(0, Math.min(170, detailsText.length())) + "...");
            this.mainActivity.termId.setText("Term ID #" + Jsoup.parse(tid).text());

            this.mainActivity.termLearnMore.setOnClickListener(v -> {
                Intent i = new Intent(this.mainActivity, LearnActivity.class);
                i.putExtra("id", tid);
                i.putExtra("term", term);
                i.putExtra("details", details);
                this.mainActivity.startActivity(i);
            });

            // The whole card opens the same screen with the same extras as the learn-more button;
            // both listeners are replaced on each successful load, so they carry the latest term.
            this.mainActivity.termContainer.setOnClickListener(v -> {
                Intent i = new Intent(this.mainActivity, LearnActivity.class);
                i.putExtra("id", tid);
                i.putExtra("term", term);
                i.putExtra("details", details);
                this.mainActivity.startActivity(i);
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
