package com.torvalio.modle;

import java.io.Serializable;

/**
 * One multiple choice question. ansPos is the right option's position, "1" to "4"; explan is HTML.
 */
public class Question implements Serializable {
    public String question, opt1, opt2, opt3, opt4, ans, ansPos, explan;
}
