/*
 * Binds BaseActivity's views for ButterKnife: the constructor looks up each id in source, casts it
 * to the field's type and stores it on target. It also attaches click listeners that forward
 * image_gif taps to onConnectBtnClick and speed_up taps to speedUp. unbind undoes this by nulling
 * those fields and removing both listeners; the two View fields hold the clickable views only so
 * unbind can detach them. bgView is not set here, which is why BaseActivity looks it up itself.
 */
package com.fendania.turbovpnfree.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fendania.turbovpnfree.R;
import com.wang.avi.AVLoadingIndicatorView;

public class BaseActivity_ViewBinding implements Unbinder {
  public BaseActivity target;

  public View viewImageGif;

  public View viewSpeedUp;



  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or has another type; the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutLocation = Utils.findRequiredViewAsType(source, R.id.linearLocation, "field 'layoutLocation'", CardView.class);
    view = Utils.findRequiredView(source, R.id.image_gif, "field 'imgGif' and method 'onConnectBtnClick'");
    target.imgGif = Utils.castView(view, R.id.image_gif, "field 'imgGif'", ImageView.class);
    viewImageGif = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding, so a quick double
    // tap does not start two connection checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectBtnClick(p0);
      }
    });

    target.connectionStateTextView = Utils.findRequiredViewAsType(source, R.id.connection_state, "field 'connectionStateTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.speed_up, "field 'speedup' and method 'speedUp'");
    target.speedup = Utils.castView(view, R.id.speed_up, "field 'speedup'", Button.class);
    viewSpeedUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speedUp(p0);
      }
    });

    // The result is discarded; the call only requires R.id.notconected to exist as a
    // RelativeLayout in the layout.
    Utils.findRequiredViewAsType(source, R.id.notconected, "field 'imgFlag'", RelativeLayout.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.flag_image, "field 'imgFlag'", ImageView.class);
    target.imgFlag1 = Utils.findRequiredViewAsType(source, R.id.flag_image1, "field 'imgFlag'", ImageView.class);
    target.flagName= Utils.findRequiredViewAsType(source,  R.id.flag_name, "field 'flagName'", TextView.class);
    target.flagName1= Utils.findRequiredViewAsType(source,  R.id.flag_name1, "field 'flagName'", TextView.class);
    target.serverUp= Utils.findRequiredViewAsType(source,  R.id.serverUp, "field 'serverUp'", TextView.class);
    target.serverDown= Utils.findRequiredViewAsType(source,  R.id.serverDown, "field 'serverDown'", TextView.class);
    target.tv= Utils.findRequiredViewAsType(source,  R.id.tv, "field 'serverDown'", TextView.class);
    target.tv_timer= Utils.findRequiredViewAsType(source,  R.id.tv_timer, "field 'serverDown'", RelativeLayout.class);
    target.ll_label_speed= Utils.findRequiredViewAsType(source,  R.id.ll_label_speed, "field 'imgFlag'", RelativeLayout.class);
    target.conectflag= Utils.findRequiredViewAsType(source,  R.id.conectflag, "field 'imgFlag'", RelativeLayout.class);
    target.conecttext= Utils.findRequiredViewAsType(source,  R.id.conecttext, "field 'imgFlag'", RelativeLayout.class);
    target.avi= Utils.findRequiredViewAsType(source,  R.id.avi, "field 'LoadingView'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.layoutLocation = null;
    target.imgGif = null;
    target.connectionStateTextView = null;
    target.speedup = null;
    target.imgFlag= null;
    target.imgFlag1= null;
    target.flagName= null;
    target.flagName1= null;
    target.serverUp= null;
    target.serverDown= null;
    target.tv= null;
    target.tv_timer= null;
    target.ll_label_speed= null;
    target.conectflag= null;
    target.conecttext= null;
    target.avi= null;

    // Removing the listeners stops the views from holding callbacks that reach the activity after
    // unbinding.
    viewImageGif.setOnClickListener(null);
    viewImageGif = null;
    viewSpeedUp.setOnClickListener(null);
    viewSpeedUp = null;
  }
}
