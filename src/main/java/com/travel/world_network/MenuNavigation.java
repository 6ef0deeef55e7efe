/*
 * Shows a menu list. When a row is tapped, it records the one-based row number as a string and
 * puts a new web-view fragment in the content area, on the back stack. The number is written to
 * instance state and read back when the activity is recreated, and callers can read it through the
 * getter.
 */
package com.travel.world_network;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.travel.tiketq.R;
import com.travel.world_network._fragment.WebviewFragment;

public class MenuNavigation extends FragmentActivity {

    private String myData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the value is set before any restored fragment is created;
        // on a fresh start it stays null.
        if (savedInstanceState != null) myData = savedInstanceState.getString("myData");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        ListView menu = findViewById(R.id.menu);
        menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 becomes "1" and position 12 becomes "13".
                myData = String.valueOf(position + 1);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content, new WebviewFragment())
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("myData", myData);
    }

    public String getMyData() {
        return myData;
    }
}
