/*
 * Shows a song's text read from an asset file and offers a button that opens a search for that
 * song. The "id" extra is a row position as a string, e.g. "3", which names the asset "3.txt" and
 * also indexes NisaMainActivity's title array for the button's intent.
 */
package com.eldadex.taylorswift;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class NisaLetrasActivity extends AppCompatActivity {

    Button nisaTombolClick;
    String nisaId;

    protected void onCreate ( Bundle savedInstanceState ) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.nisa_activity_letras);

    nisaId = getIntent().getExtras().getString("id");

    try {
    InputStream is = getAssets().open(nisaId + ".txt");

    // The buffer is sized from available(), and the bytes are later decoded with the platform
    // default charset.
    int size = is.available();

    byte[] buffer = new byte[size];

    is.read(buffer);

    is.close();

    String text = new String(buffer);

    TextView tv = findViewById( R.id.tulisan1 );

    tv.setText(text);

    } catch(IOException e) {
    // A missing or unreadable asset stops the activity with an exception instead of showing an
    // empty text view.
    throw new RuntimeException(e);
            }

    nisaTombolClick = findViewById(R.id.asdasdsadasdas);

    nisaTombolClick.setOnClickListener( new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent nisaIntent = new Intent(NisaLetrasActivity.this, NisaLihatGoogle.class);
            nisaIntent.putExtra("id", NisaMainActivity.judulLagu[Integer.valueOf(nisaId)]);
            startActivity(nisaIntent);
        }
    }
    );
    }
}
