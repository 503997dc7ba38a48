/*
 * Computes cubic easing curves in which end is the total change added to begin and time runs from
 * 0 to duration.
 */
package it.sephiroth.android.library.imagezoom;

/**
 * Easing function for a Cubic easing type
 */
public class Cubic
      implements Easing
	{

		@Override
		public double easeIn(double time, double begin, double end, double duration)
		{
			return end * (time /= duration) * time * time + begin;
		}
	
		@Override
		public double easeOut(double time, double begin, double end, double duration)
		{
			// With time 5, duration 10, begin 0 and end 100, time becomes -0.5, giving 100 × 0.875
			// = 87.5.
			return end * ((time = time / duration - 1) * time * time + 1) + begin;
		}
	
		
		@Override
		public double easeInOut(double time, double begin, double end, double duration)
		{
			if ((time /= duration / 2) < 1)
				return end / 2 * time * time * time + begin;
	
			return end / 2 * ((time -= 2) * time * time + 2) + begin;
		}
	}
