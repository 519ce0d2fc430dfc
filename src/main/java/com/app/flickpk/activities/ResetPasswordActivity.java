/*
 * Takes the emailed code and a new password and posts them as form fields to
 * auth/password/confirm_reset under Constants.API_BASE_URL. It closes the screen once the server
 * reports success. The click handler checks both fields before resetPassword runs. The request
 * goes on a Volley queue that this activity creates and stops in onDestroy. Whatever the outcome,
 * the progress dialog is dismissed and a toast is shown.
 */
package com.app.flickpk.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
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
import com.app.flickpk.utils.Constants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sets a new password with the code that ForgetPasswordActivity had sent by email.
 */
public class ResetPasswordActivity extends AppCompatActivity {

    Button resetBtn;
    EditText codeET, passwordET;
    private ProgressDialog progressDialog;
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        requestQueue = Volley.newRequestQueue(this);

        resetBtn = findViewById(R.id.reset_btn);
        codeET = findViewById(R.id.code);
        passwordET = findViewById(R.id.password);

        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fields are checked in order, so with both empty only the code prompt shows;
                // whitespace-only input passes and is sent as typed.
                if(codeET.getText().toString().equals(""))
                    showToast("Code Required");
                else if(passwordET.getText().toString().equals(""))
                    showToast("Password Required");
                else
                    resetPassword(codeET.getText().toString(), passwordET.getText().toString());
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }
    void resetPassword(String code, String password){

        String url = Constants.API_BASE_URL + "auth/password/confirm_reset";
        showProgressDialog();
        // Volley sends the map from getParams as a form-encoded POST body and delivers both
        // callbacks on the main thread, so they can touch the dialog and toasts directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    Log.d("Response", response);
                    progressDialog.dismiss();
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        // The server's message is shown for success and failure alike; if
                        // "message" is missing, getString throws before "result" is read and the
                        // catch below runs instead.
                        showToast(jsonResponse.getString("message"));
                        // Only a true result closes the screen; on false the user stays to correct
                        // the code or password.
                        if (jsonResponse.getBoolean("result")) {
                            finish();
                        }
                    } catch (JSONException e) {
                        Log.e("Error", "JSON parsing error", e);
                        showToast("An error occurred while processing the response.");
                    }
                },
                error -> {
                    Log.e("Error", error.toString());
                    progressDialog.dismiss();
                    showToast("An error occurred. Please try again.");
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("verification_code", code);
                params.put("password", password);
                return params;
            }
        };

        requestQueue.add(stringRequest);
    }
    private void showProgressDialog() {
        // A new dialog is built for each request. It is cancelable, so Back dismisses it while the
        // request keeps running and its callback still fires.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
    }
    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
