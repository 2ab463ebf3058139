// Stand-in for Agora RTC 3.x IAudioEffectManager (native-only SDK): the effect calls the app makes.
package io.agora.rtc;

public interface IAudioEffectManager {
    int setEffectsVolume(double volume);
    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain);
    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish);
    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish, int startPos);
    int stopEffect(int soundId);
    int stopAllEffects();
    int preloadEffect(int soundId, String filePath);
    int unloadEffect(int soundId);
    int pauseAllEffects();
    int resumeAllEffects();
}
