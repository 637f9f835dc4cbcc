package stark.common.basic.media.audio;

/**
 * Replacement for the common library's audio format: the formats audio can be extracted to.
 */
public enum AudioFormat
{
    MP3, AAC, WAV
}
