/*
 * Entry screen: initialises MobileAds, goes full screen and lists fixed Content2 rows whose type
 * field picks what a tap does. Types 1 and 2 open WebIFramePageActivity with the row as the "obj"
 * extra. Type 0 opens the topic list in MainActivity. Type 3 rows run feedback, rate, share or
 * more-apps actions, chosen by their distance from the end of the list. Two buttons also open the
 * web page, but only when a network is available, and the topic list. Banner ads are placed and
 * the StartApp SDK is initialised with a splash ad.
 */
package com.torvalio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.torvalio.app.AppApplication;
import com.torvalio.modle.Content2;
import com.torvalio.utils.Utils;
import com.torvalio.utils.UtilsAds;
import com.sourceab.mcqnts.R;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;

public class StartActivity extends Activity implements AdapterView.OnItemClickListener {

    ListView mListView;
    LinearLayout l1, l2, l3, l4, l5;
    boolean isShow = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any layout or banner setup, with the app id taken from string resources.
        MobileAds.initialize(this, getString(R.string.admob_id));
        // full screen
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_start);

        initComponent();

        initBannerAds();
    }

    /**
     * initialize all components
     */
    private void initComponent() {
        mListView = findViewById(R.id.lvMain);
        mListView.setAdapter(new ContentAdapter(StartActivity.this, getArrayList()));
        mListView.setOnItemClickListener(this);
        //set on click listener on Button
        findViewById(R.id.btnNTS).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network this shows a long toast and does not navigate. Unlike the list
                // rows, this path starts the web activity with no "obj" extra.
                if (Utils.isNetworkAvailable(StartActivity.this)) {
                    Intent intent = new Intent(StartActivity.this, WebIFramePageActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(getBaseContext(), "Internet connection not available.", Toast.LENGTH_LONG)
                            .show();
                }
            }
        });
        findViewById(R.id.btnQusDB).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same screen as the type 0 row but without the "obj" extra.
                Intent intent = new Intent(StartActivity.this, MainActivity.class);
                startActivity(intent);

            }
        });
    }

    /**
     * load array list of Content2 that will show on list view and navigate to next activity as per type
     */
    private ArrayList<Content2> getArrayList() {
        // Each Content2 holds a title, a second string and a type. That string is empty for types
        // 0 and 3, a page address for type 1 and an iframe HTML fragment for type 2.
        ArrayList<Content2> list = new ArrayList<Content2>();

        list.add(new Content2("General Qus/Ans", "", 0));

        list.add(new Content2("Solved General Knowledge MCQS", "http://latestcontents.com/general-knowledge-mcqs-solved/", 1));

        list.add(new Content2("Practice Qus", "http://www.allonlinefree.com/cat-quantitative-reasoning-math-ability-with-practice-questions/", 1));

        list.add(new Content2("Reasoning Problem & Ans Book", "<iframe id=\"doc_46380\" src=\"http://www.scribd.com/embeds/188314955/content?start_page=1&amp;view_mode=scroll&amp;access_key=YOUR_SCRIBD_ACCESS_KEY&amp;show_recommendations=true\" height=\"100%\" width=\"100%\" frameborder=\"0\" scrolling=\"no\"  data-aspect-ratio=\"0.706896551724138\"></iframe>", 2));
        list.add(new Content2("NTS Qus/Ans Book", "<iframe id=\"doc_32958\" class=\"scribd_iframe_embed\" src=\"https://www.scribd.com/embeds/268357866/content?start_page=1&amp;view_mode=scroll&amp;show_recommendations=true\" width=\"100%\" height=\"100%\" frameborder=\"0\" scrolling=\"no\"  ></iframe>", 2));
        // These four type 3 rows must stay last and in this order, because onItemClick picks their
        // action by offset from the end. With 9 rows, "Contact us/Suggestion" sits at position 5,
        // which is 9 - 4.
        list.add(new Content2("Contact us/Suggestion", "", 3));
        list.add(new Content2("Please Rate App", "", 3));
        list.add(new Content2("Share", "", 3));
        list.add(new Content2("Many More", "", 3));

        return list;
    }

    /**
     * initialize banner ads
     */
    void initBannerAds() {
        l1 = findViewById(R.id.ll_ads);
        l2 = findViewById(R.id.ll_ads2);
        l3 = findViewById(R.id.ll_ads3);
        l4 = findViewById(R.id.ll_ads4);
        l5 = findViewById(R.id.ll_ads5);

        // l1 to l3 get bannerAds, and only l5 gets a StartApp banner.
        UtilsAds.bannerAds(this, l1, l2, l3);

        //startapp
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        // StartAppSDK.init on the line above must run before this splash ad and the StartApp
        // banner that follows.
        UtilsAds.startAppSplahAds(this);
        UtilsAds.startAppBannerAdsStartApp(this, l5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Content2 selectedVal = (Content2) parent.getItemAtPosition(position);
        // The row object travels as the "obj" extra, so Content2 has to be a type putExtra
        // accepts.
        if (selectedVal.type == 1 || selectedVal.type == 2) {
            Intent intent = new Intent(StartActivity.this, WebIFramePageActivity.class);
            intent.putExtra("obj", selectedVal);
            startActivityForResult(intent, 1000);
        } else if (selectedVal.type == 0) {
            Intent intent = new Intent(StartActivity.this, MainActivity.class);
            intent.putExtra("obj", selectedVal);
            // As with type 1 and 2 rows, onActivityResult only calls super, so the result of
            // request code 1000 is ignored.
            startActivityForResult(intent, 1000);
        } else {
            // Type 3 rows: offset 4 from the end of the list (parent.getCount()) opens feedback, 3
            // rates, 2 shares and 1 lists more apps.
            if (position == (parent.getCount() - 4)) {
                Utils.showEmailSuggestionFeedbackDialog(this);
            } else if (position == (parent.getCount() - 3)) {
                Utils.rateApp(this);
            } else if (position == (parent.getCount() - 2)) {
                Utils.showShareDialog(this);
            } else if (position == (parent.getCount() - 1)) {
                Utils.MyAllApp(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        AppApplication.getInstance().onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        AppApplication.getInstance().onActivityPaused(this);
    }

    void showInterstialAd() {
    }

    /**
     * adapter for the start list
     */
    class ContentAdapter extends ArrayAdapter<Content2> {
        Context context;

        public ContentAdapter(Context context, ArrayList<Content2> contents) {
            super(context, 0, contents);
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.row_start, null);
            }
            // The background is set on every bind, so recycled and newly inflated rows look the
            // same.
            convertView.setBackgroundResource(R.drawable.txt_bg_question);
            TextView title = convertView.findViewById(R.id.tv_title);
            title.setText(getItem(position).title);

            return convertView;
        }
    }
}
