/*
 * Binds the activity_webview layout's root LinearLayout and its three child views (an image, a
 * title TextView and a WebView) to final fields. inflate creates the tree and delegates to bind.
 * bind resolves each id under the root and throws a NullPointerException naming the first id not
 * found; otherwise it builds the binding.
 */
package vn.com.cyretro.meticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.com.cyretro.meticket.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvMain;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull TextView tvTitle, @NonNull WebView wvMain) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
    this.wvMain = wvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view to the parent is left to the
    // attachToParent check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Lookup order is imgClose, tvTitle, wvMain, and id always holds the one being tried. So a
    // missing tvTitle is reported even if wvMain is also missing.
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wvMain;
      WebView wvMain = ViewBindings.findChildViewById(rootView, id);
      if (wvMain == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityWebviewBinding((LinearLayout) rootView, imgClose, tvTitle, wvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
