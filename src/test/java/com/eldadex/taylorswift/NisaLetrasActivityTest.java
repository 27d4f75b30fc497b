/*
 * Drives the lyrics screen under Robolectric, starting it each time through start with an intent
 * whose "id" extra is a song index as a string. The tests check three things: the index picks the
 * lyrics text shown in tulisan1; the asdasdsadasdas button forwards a title to NisaLihatGoogle;
 * and an index with no lyrics file makes setup throw a RuntimeException that wraps an IOException.
 */
package com.eldadex.taylorswift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class NisaLetrasActivityTest
{
    @Test
    public void showsTheLyricsFileOfThatSong()
    {
        NisaLetrasActivity letras = start("3");

        String text = ((TextView) letras.findViewById(R.id.tulisan1)).getText().toString();
        // Passing text as the message puts the whole screen text in any failure report, and only
        // the first line is checked, so the rest of the lyrics can change.
        assertTrue(text, text.startsWith("Don’t Blame Me\n"));
    }

    @Test
    public void theButtonOpensTheSearchForThatSong()
    {
        NisaLetrasActivity letras = start("11");

        letras.findViewById(R.id.asdasdsadasdas).performClick();

        Intent search = shadowOf(letras).getNextStartedActivity();
        assertEquals(NisaLihatGoogle.class.getName(), search.getComponent().getClassName());
        // For index 11 the extra is the title with a tab on each side, and NisaLihatGoogleTest
        // feeds in this same string.
        assertEquals("\tDress\t", search.getStringExtra("id"));
    }

    @Test
    public void aMissingLyricsFileFailsTheScreen()
    {
        // Index 15 is one past the fifteen titles (0 to 14) the grid shows, so setup itself throws
        // and start never returns.
        RuntimeException e = assertThrows(RuntimeException.class, () -> start("15"));
        // The cause check tells a failed file read apart from any other runtime error, and
        // String.valueOf(e) shows the real exception when it differs.
        assertTrue(String.valueOf(e), e.getCause() instanceof IOException);
    }

    private static NisaLetrasActivity start(String id)
    {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NisaLetrasActivity.class).putExtra("id", id);
        // setup() runs create, start, resume and visible, so the views are laid out and any
        // failure in onCreate surfaces here.
        return Robolectric.buildActivity(NisaLetrasActivity.class, intent).setup().get();
    }
}
