package com.torvalio.modle;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Scanner;

/**
 * The topics and their questions, read once from assets/questions.json: an array of topics, each
 * with its name and a list of questions whose keys are Question's fields.
 */
public class TopicManager {
    private static TopicManager instance;

    public HashMap<String, Topic> hashMap = new HashMap<>();
    /** The topic names in the data's order, then the four action rows MainActivity picks from the end. */
    public ArrayList<String> topicName = new ArrayList<>();

    private TopicManager(Context context) throws Exception {
        JSONArray topics = new JSONArray(new Scanner(context.getAssets().open("questions.json"), "UTF-8")
                .useDelimiter("\\A").next());
        for (int i = 0; i < topics.length(); i++) {
            JSONObject t = topics.getJSONObject(i);
            Topic topic = new Topic(t.getString("name"));
            JSONArray questions = t.getJSONArray("list");
            for (int j = 0; j < questions.length(); j++) {
                JSONObject q = questions.getJSONObject(j);
                Question question = new Question();
                for (Field field : Question.class.getFields()) {
                    field.set(question, q.getString(field.getName()));
                }
                topic.list.add(question);
            }
            hashMap.put(topic.name, topic);
            topicName.add(topic.name);
        }
        topicName.add("Please Rate App");
        topicName.add("Share");
        topicName.add("Many More");
        topicName.add("Contact us/Suggestion");
    }

    public static synchronized TopicManager getInstance(Context context) {
        if (instance == null) {
            try {
                instance = new TopicManager(context);
            } catch (Exception e) {
                throw new RuntimeException("questions.json can't be read", e);
            }
        }
        return instance;
    }
}
