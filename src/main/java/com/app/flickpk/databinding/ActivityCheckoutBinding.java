// The view binding class that Android's build generates from the layout, written out by hand:
// plain Maven has no view binding. It holds the views of the layout that the code uses.
package com.app.flickpk.databinding;

import android.view.LayoutInflater;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.flickpk.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Created only through inflate. Every field is looked up once in the constructor and is final, so
 * each keeps the same view object for the binding's life.
 */
public final class ActivityCheckoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText fname;

  @NonNull
  public final TextInputEditText lname;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText address;

  @NonNull
  public final TextInputEditText phone;

  /**
   * These three are TextInputLayout containers, which hold no text of their own; entered text
   * lives in an edit field, such as the AutoCompleteTextView fields below.
   */
  @NonNull
  public final TextInputLayout country;

  @NonNull
  public final TextInputLayout province;

  @NonNull
  public final TextInputLayout city;

  @NonNull
  public final AutoCompleteTextView autoCompleteCountry;

  @NonNull
  public final AutoCompleteTextView autoCompleteState;

  @NonNull
  public final AutoCompleteTextView autoCompleteCity;

  @NonNull
  public final Button placeOrder;

  @NonNull
  public final CheckBox saveAddressCB;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView cartList;

  private ActivityCheckoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.fname = rootView.findViewById(R.id.fname);
    this.lname = rootView.findViewById(R.id.lname);
    this.email = rootView.findViewById(R.id.email);
    this.address = rootView.findViewById(R.id.address);
    this.phone = rootView.findViewById(R.id.phone);
    this.country = rootView.findViewById(R.id.country);
    this.province = rootView.findViewById(R.id.province);
    this.city = rootView.findViewById(R.id.city);
    this.autoCompleteCountry = rootView.findViewById(R.id.autoCompleteCountry);
    this.autoCompleteState = rootView.findViewById(R.id.autoCompleteState);
    this.autoCompleteCity = rootView.findViewById(R.id.autoCompleteCity);
    this.placeOrder = rootView.findViewById(R.id.place_order);
    this.saveAddressCB = rootView.findViewById(R.id.saveAddressCB);
    this.progressbar = rootView.findViewById(R.id.progressbar);
    this.cartList = rootView.findViewById(R.id.cartList);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent returns the layout's root itself, so the cast needs
    // activity_checkout's root to be a LinearLayout, and that root's layout_ attributes are not
    // applied.
    return new ActivityCheckoutBinding((LinearLayout) inflater.inflate(R.layout.activity_checkout, null, false));
  }
}
