/*
 * Provides two checks of whether the microphone can actually be recorded from. Both return false
 * without the RECORD_AUDIO permission, create a short-lived AudioRecord and release it before
 * returning. The first compares the recorder's state before and after starting. The second starts
 * recording and tests whether a real read returns data.
 */
package com.tt.travel_and.base.utils.mic;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import androidx.core.content.ContextCompat;

public class MicUtils {
    /**
     * 麦克风是否可用
     */
    public static boolean isMicrophoneAvailable(Context context) {
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        boolean available = false;
        int sampleRate = 44100;
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        int audioEncoding = AudioFormat.ENCODING_DEFAULT;
        int source = MediaRecorder.AudioSource.MIC;
        // The buffer size passed is the sample rate, 44100 bytes, rather than a value from
        // getMinBufferSize.
        AudioRecord audioRecord = new AudioRecord(source, sampleRate, channelConfig, audioEncoding, sampleRate);
        try {
            int recordingState = audioRecord.getRecordingState();
            boolean isIdle = recordingState == AudioRecord.RECORDSTATE_STOPPED;
            audioRecord.startRecording();
            int status = audioRecord.getRecordingState();
            if (status != AudioRecord.RECORDSTATE_RECORDING) {
                audioRecord.stop();
            } else {
                available = isIdle;
            }
            audioRecord.stop();
        } catch (IllegalStateException e) {
            available = false;
        } finally {
            audioRecord.release();
        }
        return available;
    }

    /**
     * 尝试录音读取数据，能正常读取时返回true
     */
    public static boolean checkIfMicrophoneIsBusy(Context context) {
        int minInternalBufferSize;
        AudioRecord audioRecord = null;
        try {
            // If this size is invalid, the AudioRecord constructor throws and the catch below
            // returns false before recording is attempted.
            minInternalBufferSize = AudioRecord.getMinBufferSize(44100,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);
            int permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                audioRecord = new AudioRecord(
                        MediaRecorder.AudioSource.MIC,
                        44100,
                        AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT,
                        minInternalBufferSize);
            } else {
                return false;
            }

        } catch (Exception e) {
            return false;
        }

        boolean available;
        try {

            audioRecord.startRecording();

            // attempt to read audio data in order to determine if microphone is available
            short[] audioData = new short[minInternalBufferSize];
            int recordStatus = audioRecord.read(audioData, 0, minInternalBufferSize);
            // A read that returns zero samples or ERROR_INVALID_OPERATION counts as unavailable;
            // other negative error codes pass this test.
            available = recordStatus != AudioRecord.ERROR_INVALID_OPERATION && recordStatus != 0;

        } catch (Exception e) {
            available = false;
        } finally {
            try {
                audioRecord.release();
            } catch (Exception e) {
                available = false;
            }
        }
        return available;
    }
}
