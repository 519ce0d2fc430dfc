/*
 * Asks the server to send a password-reset code by email. The button handler rejects an empty
 * email, and sendEmail posts it as form parameters while a progress dialog is shown. On a true
 * result the screen opens ResetPasswordActivity and finishes itself. Otherwise the server's errors
 * or a fixed message are shown as toasts, and every outcome dismisses the dialog.
 */
package com.app.flickpk.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.flickpk.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends AppCompatActivity {

    Button sendEmailBtn;
    EditText emailET;
    private ProgressDialog progressDialog;
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        requestQueue = Volley.newRequestQueue(this);

        sendEmailBtn = findViewById(R.id.email_btn);
        emailET = findViewById(R.id.email);

        sendEmailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only an exactly empty field is rejected. Text made only of spaces is sent as it
                // is.
                if(emailET.getText().toString().equals(""))
                    showToast("Email Required");
                else
                    sendEmail(emailET.getText().toString());
            }
        });




    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
    void sendEmail(String email){

        String url = "https://shop.example/api/v2/auth/password/forget_request";
        // Shown before the request is queued and dismissed in every callback branch. Because it is
        // cancelable, the user can close it while the request still runs.
        showProgressDialog();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    // Handle the response
                    Log.d("Response", response);

                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        boolean success = jsonResponse.getBoolean("result");
                        if (success) {
                            // Show a success message to the user
                            showToast(jsonResponse.getString("message"));

                            progressDialog.dismiss();
                            Intent i = new Intent(this, ResetPasswordActivity.class);
                            startActivity(i);
                            // Finishing removes this screen from the back stack, so going back
                            // from the reset screen skips it.
                            finish();
                        } else {
                            // Show an error message to the user
                            progressDialog.dismiss();
                            // JSONArray.join puts each string entry in quotes, so the toast shows
                            // one quoted error per line. If there is no errors array, the
                            // JSONException branch shows its own message instead.
                            showToast(jsonResponse.getJSONArray("errors").join("\n"));
                        }
                    } catch (JSONException e) {
                        // Handle JSON parsing error
                        Log.e("Error", "JSON parsing error", e);
                        progressDialog.dismiss();
                        showToast("An error occurred while processing the response.");
                    }
                },
                error -> {
                    // Handle the error
                    Log.e("Error", error.toString());

                    progressDialog.dismiss();
                    // A 400 reply gets its own message. Any other failure, including no reply at
                    // all, gets the generic one.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 400) {
                        // Bad request error
                        // Show a specific error message to the user
                        showToast("Please try again.");

                    } else {
                        // Other errors
                        // Show a generic error message to the user
                        showToast("An error occurred. Please try again.");
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("email_or_phone", email);
                params.put("send_code_by", "email");
                return params;
            }
        };

        requestQueue.add(stringRequest);
    }
    private void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
    }

    /**
     * Dismisses the current dialog after delay milliseconds, but only if it is showing when this
     * is called. The Handler posts to the looper of the calling thread.
     */
    private void hideProgressDialog(Integer delay) {
        if (progressDialog != null && progressDialog.isShowing()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                }
            }, delay);
        }
    }
    /**
     * All messages here use the short toast length.
     */
    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
