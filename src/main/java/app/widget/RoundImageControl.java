/*
 * Controls a RoundImageView from any thread, following the same pattern as CardViewControl. The
 * factories create and initialise the control, and each setter runs on the UI thread directly or
 * through a posted Runnable, swallowing exceptions. setScaleType2 translates an integer code into
 * an ImageView.ScaleType before dispatch.
 */
package app.widget;

import android.content.Context;
import android.widget.ImageView;

import com.hs.wlgh.RoundImageView;

import app.ui.util.AndroidView;
import app.ui.util.AppContext;

public class RoundImageControl extends AndroidView
{
  public RoundImageControl() {}
  
  public RoundImageControl(Context context, RoundImageView startView) {
    this(context, startView, null);
  }
  public RoundImageControl(Context context, RoundImageView startView, Object script) {
    super(context, startView, script);
  }
  
  public static RoundImageControl sNewInstance(Context context)
  {
    return sNewInstanceAndAttachView(context, new RoundImageView(context), null);
  }
  
  public static RoundImageControl sNewInstance(Context context, Object script)
  {
    return sNewInstanceAndAttachView(context, new RoundImageView(context), script);
  }
  
  public static RoundImageControl sNewInstanceAndAttachView(Context context, RoundImageView startView)
  {
    return sNewInstanceAndAttachView(context, startView, null);
  }
  
  public static RoundImageControl sNewInstanceAndAttachView(Context context, RoundImageView startView, Object script)
  {
    RoundImageControl control = new RoundImageControl(context, startView, script);
    // Only the factories call onInitControlContent after construction.
    control.onInitControlContent(context, script);
    return control;
  }
  public RoundImageView GetRoundImageView() {
    // Throws ClassCastException if the attached view is another type; the setters' try blocks
    // absorb it.
    return (RoundImageView)GetView();
  }
  public void setImage(final int resID) {
    if (AppContext.sIsUiThread())
    {
      try {
        GetRoundImageView().setImageResource(resID);
      } catch (Exception exception) {}
      
    } else {
      // Posted asynchronously, so the image changes after this method returns.
      AppContext.sRunOnUiThread(new Runnable()
      {
        @Override
        public void run()
        {
          try
          {
            GetRoundImageView().setImageResource(resID); } catch (Exception exception) {} } });
    }
  }
  
  public void setScaleType2(int scaleType)
  {
    // Default for codes outside 0 to 6; for example 9 or -1 keeps FIT_CENTER.
    ImageView.ScaleType imagescaleType = ImageView.ScaleType.FIT_CENTER;
    // Codes map 0 FIT_XY, 1 FIT_START, 2 FIT_CENTER, 3 FIT_END, 4 CENTER_CROP, 5 CENTER, 6
    // CENTER_INSIDE.
    if (scaleType == 0) {
      imagescaleType = ImageView.ScaleType.FIT_XY;
    }
    else if (scaleType == 1) {
      imagescaleType = ImageView.ScaleType.FIT_START;
    }
    else if (scaleType == 2) {
      imagescaleType = ImageView.ScaleType.FIT_CENTER;
    }
    else if (scaleType == 3) {
      imagescaleType = ImageView.ScaleType.FIT_END;
    }
    else if (scaleType == 4) {
      imagescaleType = ImageView.ScaleType.CENTER_CROP;
    }
    else if (scaleType == 5) {
      imagescaleType = ImageView.ScaleType.CENTER;
    }
    else if (scaleType == 6) {
      imagescaleType = ImageView.ScaleType.CENTER_INSIDE;
    }
    
    if (AppContext.sIsUiThread())
    {
      try {
        GetRoundImageView().setScaleType(imagescaleType);
      } catch (Exception exception) {}
      
    } else {
      // A final copy is needed because imagescaleType is reassigned above and so cannot be
      // captured by the Runnable.
      final ImageView.ScaleType finalimgScaleType = imagescaleType;
      AppContext.sRunOnUiThread(new Runnable()
      {
        @Override
        public void run()
        {
          try
          {
            GetRoundImageView().setScaleType(finalimgScaleType); } catch (Exception exception) {} } });
    } }
}
