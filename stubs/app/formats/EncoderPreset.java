/* Stand-in for the record plugin's AMR-NB, AMR-WB, Opus and WAV formats (kinds 0 to 3). */
package app.formats;

public final class EncoderPreset extends EncoderProfile {
    public static final String[] PRESET_MIME_TYPES = {"audio/3gpp", "audio/amr-wb", "audio/opus", "audio/raw"};

    public EncoderPreset(int kind) {
        super(kind);
    }

    @Override
    public String getMimeType() {
        return PRESET_MIME_TYPES[kind];
    }
}
