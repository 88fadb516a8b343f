/*
 * Controls a RoundCardView from any thread. The static factories create the view when none is
 * passed, construct the control, then run onInitControlContent, which the constructors alone do
 * not. Each setter applies its value directly when called on the UI thread. Otherwise it posts a
 * Runnable through AppContext.sRunOnUiThread, so off-thread calls return before the card changes.
 * Exceptions from the view are swallowed in both paths.
 */
package app.widget;

import android.content.Context;

import app.ui.util.AppContext;
import app.ui.util.ViewControlBase;

public class CardViewControl extends ViewControlBase
{
  public CardViewControl() {}
  
  public CardViewControl(Context context, RoundCardView startView)
  {
    this(context, startView, null);
  }
  public CardViewControl(Context context, RoundCardView startView, Object script) {
    super(context, startView, script);
  }
  
  public static CardViewControl sNewInstance(Context context)
  {
    return sNewInstanceAndAttachView(context, new RoundCardView(context), null);
  }
  
  public static CardViewControl sNewInstance(Context context, Object script)
  {
    return sNewInstanceAndAttachView(context, new RoundCardView(context), script);
  }
  
  public static CardViewControl sNewInstanceAndAttachView(Context context, RoundCardView startView)
  {
    return sNewInstanceAndAttachView(context, startView, null);
  }
  
  public static CardViewControl sNewInstanceAndAttachView(Context context, RoundCardView startView, Object script)
  {
    CardViewControl control = new CardViewControl(context, startView, script);
    // Initialisation runs only through these factories; a control built with new skips it.
    control.onInitControlContent(context, script);
    return control;
  }
  public RoundCardView GetHCardView() {
    // The cast fails if the attached view is not a RoundCardView; the setters' try blocks absorb
    // that failure.
    return (RoundCardView)GetView();
  }
  
  public void setCardElevation2(final double elevation) {
    if (AppContext.sIsUiThread())
    {
      try {
        // The double is narrowed to float, dropping precision float cannot hold.
        GetHCardView().setCardElevation((float)elevation);
      } catch (Exception exception) {}
      
    } else {
      // The parameter is final so this anonymous Runnable can capture it; the change lands after
      // the method returns.
      AppContext.sRunOnUiThread(new Runnable()
      {
        @Override
        public void run()
        {
          try
          {
            GetHCardView().setCardElevation((float)elevation); } catch (Exception exception) {} } });
    }
  }
  
  public void setPreventCornerOverlap2(final boolean preventCornerOverlap) {
    // Uses the same dispatch as setCardElevation2, here for the corner-overlap setting.
    if (AppContext.sIsUiThread())
    {
      try {
        GetHCardView().setPreventCornerOverlap(preventCornerOverlap);
      } catch (Exception exception) {}
      
    } else {
      AppContext.sRunOnUiThread(new Runnable()
      {
        @Override
        public void run()
        {
          try
          {
            GetHCardView().setPreventCornerOverlap(preventCornerOverlap); } catch (Exception exception) {} } });
    }
  }
  
  public void setUseCompatPadding2(final boolean useCompatPadding) {
    if (AppContext.sIsUiThread())
    {
      try {
        GetHCardView().setUseCompatPadding(useCompatPadding);
      } catch (Exception exception) {}
      
    } else {
      AppContext.sRunOnUiThread(new Runnable()
      {
        @Override
        public void run()
        {
          try
          {
            GetHCardView().setUseCompatPadding(useCompatPadding); } catch (Exception exception) {} } });
    }
  }
  
  public void setRadius2(double radius)
  {
    // Clamps to at least 0.01: a radius of 0 or -4 becomes 0.01, while 12.5 passes unchanged.
    final double fradius = Math.max(0.01D, radius);
    if (AppContext.sIsUiThread())
    {
      try {
        GetHCardView().setRadius((float)fradius);
      } catch (Exception exception) {}
      
    } else {
      AppContext.sRunOnUiThread(new Runnable()
      {
        @Override
        public void run()
        {
          try
          {
            // Uses the clamped final copy, since the parameter itself is not final.
            GetHCardView().setRadius((float)fradius); } catch (Exception exception) {} } });
    }
  }
  
  public void setCardBackgroundColor2(final int color) {
    if (AppContext.sIsUiThread())
    {
      try {
        GetHCardView().setCardBackgroundColor(color);
      } catch (Exception exception) {}
      
    } else {
      AppContext.sRunOnUiThread(new Runnable()
      {
        @Override
        public void run()
        {
          try
          {
            GetHCardView().setCardBackgroundColor(color); } catch (Exception exception) {} } });
    }
  }
}
