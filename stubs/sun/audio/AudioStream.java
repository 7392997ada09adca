/*
 * Stand-in for the JDK's sun.audio.AudioStream, which Java 9 removed: only what Sound calls.
 * Reads a WAV stream so that AudioPlayer can play it through javax.sound.sampled.
 */
package sun.audio;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

public class AudioStream {

    final AudioInputStream wav;

    public AudioStream(InputStream in) throws IOException, UnsupportedAudioFileException {
        wav = AudioSystem.getAudioInputStream(new BufferedInputStream(in));
    }
}
