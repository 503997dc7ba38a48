/*
 * Steps through a Topic's question list one question at a time and lets the user pick one of four
 * options or reveal the answer. The Topic comes from the "topic" extra. A shared index selects the
 * current entry of topic.list for setQuestion, showAns and the option handler. Next and back move
 * that index while keeping it inside the list. A tapped option is compared with the entry's
 * ansPos, marked as right or wrong, and locks all four options until resetAll runs for the next
 * question. Banner ads and one interstitial are set up when the screen is created.
 */
package com.torvalio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torvalio.app.AppApplication;
import com.torvalio.modle.Topic;
import com.torvalio.utils.UtilsAds;
import com.torvalio.utils.UtilsInterstitialAd;
import com.sourceab.mcqnts.R;

public class QuestionActivity extends Activity implements View.OnClickListener {
    Topic topic;
    /**
     * Current position in topic.list; next and back keep it between 0 and size - 1, and every
     * handler reads it.
     */
    int index = 0;
    TextView tvTopic, tvQuestion, tvAns, tvExplanation, tvTime;
    Button tvOpt1, tvOpt2, tvOpt3, tvOpt4;
    ScrollView scrollView;
    LinearLayout l1, l2, l3, l4, l5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);

        initComponent();

    }

    private void initComponent() {
        // Throws if the activity is started without extras, since getExtras() would then be null.
        topic = (Topic) getIntent().getExtras().getSerializable("topic");

        tvTopic = findViewById(R.id.tvTopic);
        tvQuestion = findViewById(R.id.tvQuestion);
        tvOpt1 = findViewById(R.id.tvOpt1);
        tvOpt2 = findViewById(R.id.tvOpt2);
        tvOpt3 = findViewById(R.id.tvOpt3);
        tvOpt4 = findViewById(R.id.tvOpt4);

        scrollView = findViewById(R.id.scrollView);
        tvAns = findViewById(R.id.tvAns);
        tvExplanation = findViewById(R.id.tv_explanation);
        tvTime = findViewById(R.id.tvTime);

        tvOpt1.setOnClickListener(this);
        tvOpt2.setOnClickListener(this);
        tvOpt3.setOnClickListener(this);
        tvOpt4.setOnClickListener(this);

        tvTopic.setText(topic.name);
        // With an empty list, setQuestion shows nothing and the option buttons keep their layout
        // text.
        setQuestion(index);

        findViewById(R.id.btn_ans).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against an empty list, where get(index) would throw.
                if (topic.list.size() > index) {
                    showAns();
                }
            }
        });

        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer is hidden even when the index cannot move. With 5 questions at index
                // 4, 5 > 5 is false, so the last question stays.
                tvAns.setVisibility(View.GONE);
                tvExplanation.setVisibility(View.GONE);
                if (topic.list.size() > index + 1) {
                    index++;
                    setQuestion(index);
                }
            }
        });

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAns.setVisibility(View.GONE);
                tvExplanation.setVisibility(View.GONE);
                // Back stops at the first question, so index never goes below 0.
                if (index > 0) {
                    index--;
                    setQuestion(index);
                }
            }
        });

        initBannerAds();

        // Runs once per creation of this screen, not on each question change.
        UtilsInterstitialAd.getIntance().instantAdShow();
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

    void initBannerAds() {
        l1 = findViewById(R.id.ll_ads);
        l2 = findViewById(R.id.ll_ads2);
        l3 = findViewById(R.id.ll_ads3);
        l4 = findViewById(R.id.ll_ads4);
        l5 = findViewById(R.id.ll_ads5);

        // The two ad kinds are placed the other way round from the list screen: l2, l4 and l5 get
        // bannerAds, l1 and l3 get StartApp banners.
        UtilsAds.bannerAds(this, l2, l4, l5);
        UtilsAds.startAppBannerAdsStartApp(this, l1);
        UtilsAds.startAppBannerAdsStartApp(this, l3);
    }

    void showAns() {
        tvAns.setVisibility(View.VISIBLE);
        tvAns.setText(" Ans: " + topic.list.get(index).ans);

        // The explanation is HTML, so it goes through Html.fromHtml rather than plain text.
        tvExplanation.setText(Html.fromHtml(topic.list.get(index).explan));
        tvExplanation.setVisibility(View.VISIBLE);

        // distance left to the bottom of the scroll content
        int scrollAmount = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom()
                + scrollView.getPaddingBottom()
                - (scrollView.getScrollY() + scrollView.getHeight());
        // For example, a last-child bottom of 1500, bottom padding 20, scrollY 300 and height 800
        // give 1520 - 1100 = 420 pixels down, which brings the revealed answer into view.
        scrollView.smoothScrollBy(0, scrollAmount);
    }

    private void setQuestion(int index) {
        // resetAll runs first, so the enabled, activated and selected states of the previous
        // question never carry over.
        if (topic.list.size() > index) {
            resetAll();
            tvQuestion.setText(Html.fromHtml(topic.list.get(index).question));
            tvOpt1.setText("A : " + topic.list.get(index).opt1);
            tvOpt2.setText("B : " + topic.list.get(index).opt2);
            tvOpt3.setText("C : " + topic.list.get(index).opt3);
            tvOpt4.setText("D : " + topic.list.get(index).opt4);
        }
    }

    @Override
    public void onClick(View v) {
        // Each button compares ansPos, a string from "1" to "4", with its own number. Tapping the
        // third button when ansPos is "3" counts as right.
        switch (v.getId()) {
            case R.id.tvOpt1:
                if (topic.list.get(index).ansPos.equals("1")) {
                    setColor(true, tvOpt1);
                } else {
                    setColor(false, tvOpt1);
                }
                break;
            case R.id.tvOpt2:
                if (topic.list.get(index).ansPos.equals("2")) {
                    setColor(true, tvOpt2);
                } else {
                    setColor(false, tvOpt2);
                }
                break;
            case R.id.tvOpt3:
                if (topic.list.get(index).ansPos.equals("3")) {
                    setColor(true, tvOpt3);
                } else {
                    setColor(false, tvOpt3);
                }
                break;
            case R.id.tvOpt4:
                if (topic.list.get(index).ansPos.equals("4")) {
                    setColor(true, tvOpt4);
                } else {
                    setColor(false, tvOpt4);
                }
                break;
        }
    }

    /**
     * Reveals the answer and disables all four options, so only the first tap on a question
     * counts. A right pick sets the tapped button activated; a wrong one sets it selected.
     */
    void setColor(boolean isTrue, Button s) {
        showAns();
        tvOpt1.setEnabled(false);
        tvOpt2.setEnabled(false);
        tvOpt3.setEnabled(false);
        tvOpt4.setEnabled(false);
        if (isTrue) {
            s.setActivated(true);
        } else {
            s.setSelected(true);
        }

    }

    /**
     * Undoes all three things setColor changes on every option button, so each new question starts
     * enabled and unmarked.
     */
    void resetAll() {
        tvOpt1.setEnabled(true);
        tvOpt2.setEnabled(true);
        tvOpt3.setEnabled(true);
        tvOpt4.setEnabled(true);

        tvOpt1.setActivated(false);
        tvOpt2.setActivated(false);
        tvOpt3.setActivated(false);
        tvOpt4.setActivated(false);

        tvOpt1.setSelected(false);
        tvOpt2.setSelected(false);
        tvOpt3.setSelected(false);
        tvOpt4.setSelected(false);
    }


}
