/*
 * Plays three sound effects from classpath resources through the sun.audio AudioPlayer. Each play
 * method opens a fresh stream from its resource path and hands it to the shared player, so each
 * call plays the sound from its start. Exceptions are printed to standard output and otherwise
 * ignored, so a failed sound never stops the caller.
 */
import java.awt.Toolkit;
import java.io.InputStream;

import sun.audio.AudioPlayer;
import sun.audio.AudioStream;

public class Sound{
    
    InputStream scream;
    InputStream bear;
    InputStream explosion;
    
    public Sound(){
        try{
        scream =
                Toolkit.getDefaultToolkit().getClass().getResourceAsStream("/snd/scream.wav");
        bear =
                Toolkit.getDefaultToolkit().getClass().getResourceAsStream("/snd/bear.wav");
        explosion =
                Toolkit.getDefaultToolkit().getClass().getResourceAsStream("/snd/explosion.wav");
        }catch(Exception e){
            System.out.println(e);
        }
    }
    
    public void playScream(){
        try{
            // A new stream is opened on every call rather than reusing an earlier one, because
            // playing reads the stream through to its end.
            AudioStream as = new AudioStream(getClass().getResourceAsStream("/snd/scream.wav"));
            // start returns without waiting for the sound to finish, so several sounds can
            // overlap.
            AudioPlayer.player.start(as);
        }catch(Exception e){
            System.out.println(e);
        }
    }
    
    public void playBear(){
        try{
            AudioStream as = new AudioStream(getClass().getResourceAsStream("/snd/bear.wav"));
            AudioPlayer.player.start(as);
        }catch(Exception e){
            System.out.println(e);
        }
    }
    
    public void playExplosion(){
        try{
            AudioStream as = new AudioStream(getClass().getResourceAsStream("/snd/explosion.wav"));
            AudioPlayer.player.start(as);
        }catch(Exception e){
            System.out.println(e);
        }
    }
}
