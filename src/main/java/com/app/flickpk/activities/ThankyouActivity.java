/*
 * Full-screen order confirmation screen; its one button empties the cart and returns to the main
 * screen.
 */
package com.app.flickpk.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.app.flickpk.MainActivity;
import com.app.flickpk.databinding.ActivityThankyouBinding;
import com.hishd.tinycart.model.Cart;
import com.hishd.tinycart.util.TinyCartHelper;

public class ThankyouActivity extends AppCompatActivity {
    ActivityThankyouBinding binding;
    /**
     * Fetched once when the activity is constructed; the button's handler clears it.
     */
    Cart cart = TinyCartHelper.getCart();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityThankyouBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if(getSupportActionBar()!=null){
            getSupportActionBar().hide();
        }
        // FLAG_FULLSCREEN also hides the status bar, in addition to the hidden action bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.returnShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cart.clearCart();
                Intent intent = new Intent(ThankyouActivity.this, MainActivity.class);
                // CLEAR_TOP finishes every activity above an existing MainActivity in the task, so
                // Back from the main screen does not lead back here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
    }
}
