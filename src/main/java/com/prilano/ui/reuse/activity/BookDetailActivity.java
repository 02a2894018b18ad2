/*
 * Shows one item's title and description in a single TextView. onCreate builds the view and then
 * starts an async request. The URL comes from API_URL, the endpoint from getEndpoint, the stored
 * uid and the nid extra. On a successful answer with result true, the first output item sets the
 * activity title and the text. Any other outcome leaves the screen empty; a failed call is only
 * logged. VideoDetailActivity changes only the endpoint.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Fetches the e-book named by KEY_BUNDLE_NID and shows its title and description. */
public class BookDetailActivity extends AppCompatActivity implements Constant {
    /**
     * Read from the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getName();
    private TextView txtDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtDescription = new TextView(this);
        setContentView(txtDescription);
        // Must come after txtDescription is set, because the callback writes into it.
        requestContent();
    }

    protected String getEndpoint() {
        return "get_ebooks.json";
    }

    private void requestContent() {
        // Worked example: uid "7" and nid "12" give API_URL + "get_ebooks.json?uid=7&nid=12".
        Call<Contents> call = Constant.createService().getContents(API_URL + getEndpoint() + "?uid=" + Utils.getUid()
                + "&nid=" + getIntent().getStringExtra(KEY_BUNDLE_NID));
        call.enqueue(
                new Callback<Contents>() {
                    @Override
                    public void onResponse(Call<Contents> call, Response<Contents> response) {
                        // A non-2xx status or a false result falls through with nothing shown.
                        if (response.isSuccessful() && response.body().isResult()) {
                            // Only the first output item is used.
                            Content content = response.body().getOutput().get(0);
                            setTitle(content.getTitle());
                            txtDescription.setText(content.getDescription());
                        }
                    }

                    @Override
                    public void onFailure(Call<Contents> call, Throwable t) {
                        Log.d(TAG, "Request content fail : " + t);
                    }
                });
    }
}
