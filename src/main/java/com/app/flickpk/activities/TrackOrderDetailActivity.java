/*
 * Shows one order's delivery status, with its order number in the header title, both read from the
 * launching intent; both the back button and the return button only close the screen.
 */
package com.app.flickpk.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.flickpk.R;
import com.app.flickpk.databinding.ActivityTrackOrderDetailBinding;
import com.app.flickpk.databinding.HeaderLayoutBinding;

public class TrackOrderDetailActivity extends AppCompatActivity {
    ActivityTrackOrderDetailBinding activityTrackOrderDetailBinding;
    HeaderLayoutBinding headerLayoutBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityTrackOrderDetailBinding =ActivityTrackOrderDetailBinding.inflate(getLayoutInflater());
        headerLayoutBinding = activityTrackOrderDetailBinding.header;
        setContentView(activityTrackOrderDetailBinding.getRoot());
        headerLayoutBinding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent=getIntent();
        String deliveryStatus=intent.getStringExtra("deliveryStatus");
        String orderNumber=intent.getStringExtra("orderNumber");
        // An absent extra yields null, which concatenation shows as "Track Order: null".
        headerLayoutBinding.chantName.setText("Track Order: "+orderNumber);
        // Looked up by id rather than through the binding; both views must exist in the inflated
        // layout, or the calls below throw NullPointerException.
        TextView deliveryStatusTv=findViewById(R.id.deliveryStatusTv);
        Button returnHome= findViewById(R.id.return_shop);
        deliveryStatusTv.setText(deliveryStatus);
        returnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing returns to whichever screen launched this one; the activity stack is
                // not cleared.
                finish();
            }
        });
    }
}
