package com.briviza.photoframe.base;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.briviza.photoframe.util.ProgressDialog;

/**
 * Base of the app's screens: one loading dialog per screen, the request code under which an
 * account sign-in result comes back to this screen, and hiding the soft keyboard.
 */
public class BaseActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;

    public ProgressDialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        return progressDialog;
    }

    /** Request code of the account sign-in started from this screen; screens may use their own. */
    public int getRequestCode() {
        return 8888;
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        if (focus == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
