package it.sephiroth.android.library.imagezoom;

/**
 * An easing curve: the value at time, running from begin by end over duration.
 */
public interface Easing {

    double easeIn(double time, double begin, double end, double duration);

    double easeOut(double time, double begin, double end, double duration);

    double easeInOut(double time, double begin, double end, double duration);
}
