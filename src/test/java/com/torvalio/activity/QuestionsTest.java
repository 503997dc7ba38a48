/*
 * Robolectric tests that reach MainActivity by clicking the question-bank button on StartActivity
 * and replaying the intent it starts. One test runs in landscape, where not every row is laid out,
 * to show that the action rows are found by adapter position and not by visible child. The other
 * steps through a topic in QuestionActivity and checks option labels, activated or selected marks
 * for right and wrong picks, options disabled after a pick, and how next, back and the answer
 * button behave.
 */
package com.torvalio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.sourceab.mcqnts.R;
import com.torvalio.modle.Topic;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Topics and questions, reached from the home screen's question-bank button. */
@RunWith(RobolectricTestRunner.class)
public class QuestionsTest {
    MainActivity topics;
    ListView list;

    @Before
    public void openTopics() {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        home.findViewById(R.id.btnQusDB).performClick();
        // The started intent is passed on, so MainActivity receives the same extras the button
        // set.
        topics = Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        list = topics.findViewById(R.id.lv_poets);
    }

    /** Turned sideways, the list shows only some of its rows: the action rows still go by the list's end. */
    @Test
    @Config(qualifiers = "land")
    public void listShowsTopicsThenActionRows() {
        // Fewer laid-out children than adapter rows shows the landscape screen really cuts the
        // list short.
        assertTrue(list.getChildCount() < list.getCount());
        assertTrue(((LinearLayout) topics.findViewById(R.id.ll_ads)).getChildAt(0) instanceof AdView);
        ListAdapter adapter = list.getAdapter();
        // The test data has two topics, followed by the four rows that TopicManager always
        // appends.
        String[] expected = {"General Knowledge", "Quantitative Reasoning", "Please Rate App", "Share", "Many More",
                "Contact us/Suggestion"};
        assertEquals(expected.length, adapter.getCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], adapter.getItem(i));
        }

        // Position 2 is the first action row, right after the two topics, and opens the store
        // link.
        assertEquals(topics.getString(R.string.store_app_url) + "com.sourceab.mcqnts",
                HomeTest.tap(topics, list, 2).getDataString());
        Intent share = HomeTest.tap(topics, list, 3).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Position 4 lists the publisher's apps with a plain view intent.
        assertEquals(Intent.ACTION_VIEW, HomeTest.tap(topics, list, 4).getAction());
        Intent feedback = HomeTest.tap(topics, list, 5).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
    }

    @Test
    public void questionsAreShownJudgedAndStepped() {
        // Row 0 passes the Topic object itself as the "topic" extra.
        Intent intent = HomeTest.tap(topics, list, 0);
        assertEquals("General Knowledge", ((Topic) intent.getSerializableExtra("topic")).name);
        QuestionActivity q = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        Button[] options = {q.findViewById(R.id.tvOpt1), q.findViewById(R.id.tvOpt2), q.findViewById(R.id.tvOpt3),
                q.findViewById(R.id.tvOpt4)};
        TextView question = q.findViewById(R.id.tvQuestion);
        TextView ans = q.findViewById(R.id.tvAns);
        TextView explanation = q.findViewById(R.id.tv_explanation);

        assertEquals("What is the capital of Pakistan?", question.getText().toString());
        // Each option's label carries a letter prefix, A to D by position.
        assertEquals("A : Karachi", options[0].getText().toString());
        assertEquals("D : Quetta", options[3].getText().toString());
        // The answer stays hidden until a pick or the answer button.
        assertEquals(View.GONE, ans.getVisibility());

        // a right pick: activated, answer shown, all options disabled
        options[1].performClick();
        // A right pick is marked only as activated, never as selected.
        assertTrue(options[1].isActivated());
        assertFalse(options[1].isSelected());
        // After any pick every option is disabled, so a second pick cannot be judged.
        for (Button option : options) {
            assertFalse(option.isEnabled());
        }
        assertEquals(View.VISIBLE, ans.getVisibility());
        // The answer text begins with a space before "Ans:".
        assertEquals(" Ans: Islamabad", ans.getText().toString());
        assertEquals("Islamabad has been the capital since the 1960s.", explanation.getText().toString());

        // next clears the answer and the judged states; a wrong pick is selected
        q.findViewById(R.id.btn_next).performClick();
        // Next hides the answer again before the following question is shown.
        assertEquals(View.GONE, ans.getVisibility());
        assertEquals("Which is the largest ocean?", question.getText().toString());
        assertTrue(options[0].isEnabled());
        // Next re-enables the options and clears the activated mark from the last pick.
        assertFalse(options[1].isActivated());
        options[2].performClick();
        // A wrong pick is marked as selected and not as activated.
        assertTrue(options[2].isSelected());
        assertFalse(options[2].isActivated());
        assertFalse(options[0].isEnabled());

        // next and back stop at the ends
        for (int i = 0; i < 3; i++) {
            // Three nexts from the second question reach the fifth; four backs below then return
            // to the first.
            q.findViewById(R.id.btn_next).performClick();
        }
        assertEquals("How many provinces does Pakistan have?", question.getText().toString());
        for (int i = 0; i < 4; i++) {
            q.findViewById(R.id.btn_back).performClick();
        }
        assertEquals("What is the capital of Pakistan?", question.getText().toString());

        // The answer button shows the answer and explanation but leaves the options enabled.
        q.findViewById(R.id.btn_ans).performClick();
        assertEquals(View.VISIBLE, explanation.getVisibility());
        assertEquals(" Ans: Islamabad", ans.getText().toString());
        assertTrue(options[0].isEnabled());
    }
}
