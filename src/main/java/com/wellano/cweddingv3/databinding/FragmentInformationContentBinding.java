/*
 * Binds the information content layout to typed references for seventeen child views: a floating
 * action button, four image views, two linear layouts, a recycler view, a nested scroll view and
 * eight text views. Inflate creates the tree from the layout resource and passes its root to bind.
 * Bind looks the views up in a fixed order and constructs the binding only when all seventeen are
 * present. Fields are final and set once in the private constructor, so the binding keeps the
 * views found at bind time and does not follow views added or replaced later.
 */
package com.wellano.cweddingv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wellano.cweddingv3.R;

public final class FragmentInformationContentBinding implements ViewBinding {
  /**
   * Root of the tree. Since bind casts it, the layout's top-level element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so if it is missing the error names it, even when other views are
   * missing too.
   */
  @NonNull
  public final FloatingActionButton fabNewsMainBacktop;

  /**
   * The four image views are looked up in declaration order, from address through time, right
   * after the button.
   */
  @NonNull
  public final ImageView ivInformationContentAddress;

  @NonNull
  public final ImageView ivInformationContentDivider;

  @NonNull
  public final ImageView ivInformationContentNews;

  @NonNull
  public final ImageView ivInformationContentTime;

  /**
   * Both linear layouts are required, so a layout containing only one of them fails bind.
   */
  @NonNull
  public final LinearLayout llInformationContent;

  @NonNull
  public final LinearLayout llInformationContentNews;

  /**
   * Required like every other field: bind throws if it is absent rather than leaving it null.
   */
  @NonNull
  public final RecyclerView rvInformationContentNews;

  /**
   * Typed as NestedScrollView, so the view with sl_information_content must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView slInformationContent;

  /**
   * The eight text views follow in alphabetical order by name, the same order used for the lookups
   * and the constructor arguments.
   */
  @NonNull
  public final TextView tvInformationContentAddress;

  @NonNull
  public final TextView tvInformationContentAddressName;

  @NonNull
  public final TextView tvInformationContentAddressNav;

  @NonNull
  public final TextView tvInformationContentDate;

  @NonNull
  public final TextView tvInformationContentNews;

  @NonNull
  public final TextView tvInformationContentRealaddress;

  @NonNull
  public final TextView tvInformationContentTime;

  @NonNull
  public final TextView tvInformationContentTitle;

  /**
   * Argument order must match the call in bind. Many parameters share a type, so a swapped pair
   * would still compile but would bind the wrong view to a field.
   */
  private FragmentInformationContentBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabNewsMainBacktop,
      @NonNull ImageView ivInformationContentAddress,
      @NonNull ImageView ivInformationContentDivider, @NonNull ImageView ivInformationContentNews,
      @NonNull ImageView ivInformationContentTime, @NonNull LinearLayout llInformationContent,
      @NonNull LinearLayout llInformationContentNews,
      @NonNull RecyclerView rvInformationContentNews,
      @NonNull NestedScrollView slInformationContent,
      @NonNull TextView tvInformationContentAddress,
      @NonNull TextView tvInformationContentAddressName,
      @NonNull TextView tvInformationContentAddressNav, @NonNull TextView tvInformationContentDate,
      @NonNull TextView tvInformationContentNews, @NonNull TextView tvInformationContentRealaddress,
      @NonNull TextView tvInformationContentTime, @NonNull TextView tvInformationContentTitle) {
    this.rootView = rootView;
    this.fabNewsMainBacktop = fabNewsMainBacktop;
    this.ivInformationContentAddress = ivInformationContentAddress;
    this.ivInformationContentDivider = ivInformationContentDivider;
    this.ivInformationContentNews = ivInformationContentNews;
    this.ivInformationContentTime = ivInformationContentTime;
    this.llInformationContent = llInformationContent;
    this.llInformationContentNews = llInformationContentNews;
    this.rvInformationContentNews = rvInformationContentNews;
    this.slInformationContent = slInformationContent;
    this.tvInformationContentAddress = tvInformationContentAddress;
    this.tvInformationContentAddressName = tvInformationContentAddressName;
    this.tvInformationContentAddressNav = tvInformationContentAddressNav;
    this.tvInformationContentDate = tvInformationContentDate;
    this.tvInformationContentNews = tvInformationContentNews;
    this.tvInformationContentRealaddress = tvInformationContentRealaddress;
    this.tvInformationContentTime = tvInformationContentTime;
    this.tvInformationContentTitle = tvInformationContentTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout's own root. The parent, if given, only supplies
    // layout params until the manual addView below.
    View root = inflater.inflate(R.layout.fragment_information_content, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must not be null here, or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Every ID in this method resolves through pro.wellano.cwedding.R, while the layout itself
      // is inflated from this package's R class.
      id = pro.wellano.cwedding.R.id.fab_news_main_backtop;
      FloatingActionButton fabNewsMainBacktop = ViewBindings.findChildViewById(rootView, id);
      if (fabNewsMainBacktop == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_information_content_address;
      ImageView ivInformationContentAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationContentAddress == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_information_content_divider;
      ImageView ivInformationContentDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationContentDivider == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.iv_information_content_news;
      ImageView ivInformationContentNews = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationContentNews == null) {
        break missingId;
      }

      // Example: if the layout omits iv_information_content_time, the checks stop here after four
      // successful lookups and the message names that ID. The text views further down are never
      // searched.
      id = pro.wellano.cwedding.R.id.iv_information_content_time;
      ImageView ivInformationContentTime = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationContentTime == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_information_content;
      LinearLayout llInformationContent = ViewBindings.findChildViewById(rootView, id);
      if (llInformationContent == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.ll_information_content_news;
      LinearLayout llInformationContentNews = ViewBindings.findChildViewById(rootView, id);
      if (llInformationContentNews == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.rv_information_content_news;
      RecyclerView rvInformationContentNews = ViewBindings.findChildViewById(rootView, id);
      if (rvInformationContentNews == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.sl_information_content;
      // If sl_information_content exists but is not a NestedScrollView, this assignment throws
      // ClassCastException instead of taking the missing-view path.
      NestedScrollView slInformationContent = ViewBindings.findChildViewById(rootView, id);
      if (slInformationContent == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_information_content_address;
      TextView tvInformationContentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationContentAddress == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_information_content_address_name;
      TextView tvInformationContentAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationContentAddressName == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_information_content_address_nav;
      TextView tvInformationContentAddressNav = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationContentAddressNav == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_information_content_date;
      TextView tvInformationContentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationContentDate == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_information_content_news;
      TextView tvInformationContentNews = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationContentNews == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_information_content_realaddress;
      TextView tvInformationContentRealaddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationContentRealaddress == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_information_content_time;
      TextView tvInformationContentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationContentTime == null) {
        break missingId;
      }

      id = pro.wellano.cwedding.R.id.tv_information_content_title;
      TextView tvInformationContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationContentTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The root cast happens last, so a wrong
      // root type shows up only when every child exists.
      return new FragmentInformationContentBinding((RelativeLayout) rootView, fabNewsMainBacktop,
          ivInformationContentAddress, ivInformationContentDivider, ivInformationContentNews,
          ivInformationContentTime, llInformationContent, llInformationContentNews,
          rvInformationContentNews, slInformationContent, tvInformationContentAddress,
          tvInformationContentAddressName, tvInformationContentAddressNav, tvInformationContentDate,
          tvInformationContentNews, tvInformationContentRealaddress, tvInformationContentTime,
          tvInformationContentTitle);
    }
    // Converts the integer ID to its full resource name so the thrown message identifies which
    // required view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
