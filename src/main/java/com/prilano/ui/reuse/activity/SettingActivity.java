/*
 * Loads the stored user name and email into two edit fields. Save writes both back together and
 * closes the screen.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.ilovelibrary.v3.patch1.svc.R;
import com.prilano.utils.Utils;

/** Edits the stored user name and email. */
public class SettingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        EditText editUsername = findViewById(R.id.edit_username);
        EditText editEmail = findViewById(R.id.edit_email);
        editUsername.setText(Utils.getUserName());
        editEmail.setText(Utils.getUserEmail());
        findViewById(R.id.btn_save).setOnClickListener(
                v -> {
                    // apply updates the in-memory preferences at once, so a screen that reads them
                    // after finish sees the new values.
                    Utils.saveUser(editUsername.getText().toString(), editEmail.getText().toString());
                    finish();
                });
    }
}
