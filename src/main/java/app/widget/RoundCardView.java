/*
 * Subclass of HCardView adding no behaviour; its constructors chain down to the three-argument one
 * with null attributes and default style 0.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.voldp.support.cardview.HCardView;

public class RoundCardView extends HCardView
{
  public RoundCardView(Context context)
  {
    this(context, null);
  }
  
  public RoundCardView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }
  
  public RoundCardView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }
}
