/*
 * Shows a list of topic names and opens the question screen for whichever one is tapped, plus a
 * few extra actions at the end of the list. getArrayList takes the names from the TopicManager
 * singleton, and TopicsAdapter draws each one with a gradient-shaded title. onItemClick looks each
 * tapped name up in TopicManager's hashMap. A name that is found is sent to QuestionActivity as
 * the "topic" extra; other names run a utility action. Banner ads fill five containers, and
 * AppApplication is told when the screen resumes and pauses.
 */
package com.torvalio.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torvalio.app.AppApplication;
import com.torvalio.modle.TopicManager;
import com.torvalio.utils.Utils;
import com.torvalio.utils.UtilsAds;
import com.sourceab.mcqnts.R;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Ad containers, looked up in initBannerAds once the layout exists.
     */
    LinearLayout l1, l2, l3, l4, l5;
    ListView mListTopic;
    /**
     * Replaced by getArrayList with TopicManager's topicName list; it stays this empty list if
     * that lookup throws.
     */
    ArrayList<String> listTopicName = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_all_shairi);

        mListTopic = findViewById(R.id.lv_poets);

        mListTopic.setAdapter(new TopicsAdapter(MainActivity.this, getArrayList()));

        mListTopic.setOnItemClickListener(this);

        // Must follow setContentView, because initBannerAds looks up views in the inflated layout.
        initBannerAds();
    }

    @Override
    public void onClick(View v) {

    }

    void initBannerAds() {
        l1 = findViewById(R.id.ll_ads);
        l2 = findViewById(R.id.ll_ads2);
        l3 = findViewById(R.id.ll_ads3);
        l4 = findViewById(R.id.ll_ads4);
        l5 = findViewById(R.id.ll_ads5);

        // l1 to l3 get bannerAds, while l4 and l5 each get their own StartApp banner.
        UtilsAds.bannerAds(this, l1, l2, l3);
        UtilsAds.startAppBannerAdsStartApp(this, l4);
        UtilsAds.startAppBannerAdsStartApp(this, l5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items are the Strings handed to TopicsAdapter, so the cast matches the adapter's type.
        String str = (String) parent.getItemAtPosition(position);
        // The same name serves as the display text and the hashMap key, so only names present as
        // keys open questions.
        if (TopicManager.getInstance(getApplicationContext()).hashMap.containsKey(str)) {
            Intent intent = new Intent(MainActivity.this, QuestionActivity.class);
            // QuestionActivity reads this back with getSerializable("topic") and casts it to
            // Topic.
            intent.putExtra("topic", TopicManager.getInstance(getApplicationContext()).hashMap.get(str));
            // onActivityResult only calls super, so request code 1000 has no effect on what
            // happens next.
            startActivityForResult(intent, 1000);
        } else {
            // Other names run an action chosen by their offset from the end of the list
            // (parent.getCount()): 4 rates, 3 shares, 2 lists more apps, 1 opens feedback.
            if (position == (parent.getCount() - 4)) {
                Utils.rateApp(this);
            } else if (position == (parent.getCount() - 3)) {
                Utils.showShareDialog(this);
            } else if (position == (parent.getCount() - 2)) {
                Utils.MyAllApp(this);
            } else if (position == (parent.getCount() - 1)) {
                Utils.showEmailSuggestionFeedbackDialog(this);
            }
        }
    }

    /**
     * Passes 0 as the layout resource because getView inflates row_poet itself.
     */
    class TopicsAdapter extends ArrayAdapter<String> {
        Context context;

        public TopicsAdapter(Context context, ArrayList<String> topics) {
            super(context, 0, topics);
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                // A new row is inflated only when no recycled row is offered; recycled rows keep
                // their old text and shader until overwritten below.
                convertView = LayoutInflater.from(context).inflate(R.layout.row_poet, null);
            }

            TextView title = convertView.findViewById(R.id.tv_title);

            // Rows alternate by position: 0, 2, 4 start the vertical gradient with yellow, 1, 3, 5
            // with white. Both end in yellow_dark over a 20-pixel span, and CLAMP holds the edge
            // colours beyond it.
            if (position % 2 == 0) {
                Shader textShader = new LinearGradient(0, 0, 0, 20,
                        new int[]{getResources().getColor(R.color.yellow), Color.RED, getResources().getColor(R.color.yellow_dark)},
                        new float[]{1, 1, 0}, Shader.TileMode.CLAMP);
                // The shader is set on every bind, so a recycled row never keeps the other
                // parity's gradient.
                title.getPaint().setShader(textShader);
            } else {
                Shader textShader = new LinearGradient(0, 0, 0, 20,
                        new int[]{getResources().getColor(android.R.color.white), Color.RED, getResources().getColor(R.color.yellow_dark)},
                        new float[]{1, 1, 0}, Shader.TileMode.CLAMP);
                title.getPaint().setShader(textShader);
            }

            title.setText(getItem(position));

            return convertView;
        }
    }

    /**
     * Returns TopicManager's topicName list itself, which becomes the adapter's backing list; if
     * getInstance throws, the earlier list is kept.
     */
    ArrayList<String> getArrayList() {
        try {
            listTopicName = TopicManager.getInstance(getApplicationContext()).topicName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listTopicName;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Paired with onActivityPaused in onPause, so AppApplication sees each resume and pause of
        // this screen.
        AppApplication.getInstance().onActivityResumed(this);

    }

    @Override
    protected void onPause() {
        super.onPause();

        AppApplication.getInstance().onActivityPaused(this);
    }
}
