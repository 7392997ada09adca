/*
 * Stand-in for the JDK's sun.audio.AudioPlayer, which Java 9 removed: only what Sound calls.
 * Plays an AudioStream on a javax.sound.sampled Clip, closed once it has played; the stream is
 * closed once the Clip has read it, or when no Clip can be had.
 */
package sun.audio;

import java.io.IOException;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineUnavailableException;

public class AudioPlayer {

    public static final AudioPlayer player = new AudioPlayer();

    public void start(AudioStream as) throws LineUnavailableException, IOException {
        try (AudioInputStream wav = as.wav) {
            Clip clip = AudioSystem.getClip();
            clip.addLineListener(e -> {
                if (e.getType() == LineEvent.Type.STOP) {
                    clip.close();
                }
            });
            clip.open(wav);
            clip.start();
        }
    }
}
