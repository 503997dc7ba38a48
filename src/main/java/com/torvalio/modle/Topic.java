/*
 * Names a topic; its question list starts empty and TopicManager appends each parsed question.
 */
package com.torvalio.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A topic and its questions.
 */
public class Topic implements Serializable {
    public String name;
    public ArrayList<Question> list = new ArrayList<>();

    public Topic(String name) {
        this.name = name;
    }
}
