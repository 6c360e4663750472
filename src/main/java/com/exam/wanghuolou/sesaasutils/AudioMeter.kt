/*
 * Takes a single loudness reading from the microphone. It opens an AudioRecord for 16-bit PCM at
 * 44100 Hz, reads one buffer of samples and averages their squares. The square root of that mean
 * is turned into a decibel value with 20·log10. The instance start() and the companion
 * getAmplitude() do this same pass, though with different channel settings, and only
 * getAmplitude() returns the value. stop() releases any recorder still held in the field.
 */
package com.exam.wanghuolou.sesaasutils

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import kotlin.math.log10
import kotlin.math.sqrt

class AudioMeter {
    private var bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_IN_MONO, AUDIO_FORMAT)
    private var recorder : AudioRecord? = null

    @SuppressLint("MissingPermission")
    fun start(){
        recorder = AudioRecord(
            MediaRecorder.AudioSource.MIC,
            SAMPLE_RATE_IN_HZ, AudioFormat.CHANNEL_IN_MONO, AUDIO_FORMAT, bufferSize
        )
        // Recording must be started before read(), or read() gets no audio.
        recorder!!.startRecording()
        val shorts = ShortArray(bufferSize)
        // A negative error code from read() leaves readSize below zero, so the loop below never
        // runs.
        val readSize = recorder?.read(shorts, 0, bufferSize) ?: 0
        var sum = 0.0
        for (index in 0..<readSize) {
            sum += shorts[index] * shorts[index]
        }
        // Mean of squared samples: for the two samples 100 and -100 this is 10000, the square root
        // is 100, and the dB value is 20·log10(100) = 40.
        val amplitude = sum / readSize
        // 这里就是分贝值
        val db = 20 * log10(sqrt(amplitude))
        // 录制完成后释放
        recorder?.stop()
        recorder?.release()
        // Clearing the field makes a later stop() do nothing.
        recorder = null
    }

    fun stop(){
        // With no recorder held, run is skipped and only the field is reset.
        recorder?.run {
            stop()
            release()
        }
        recorder = null
    }

    companion object{
        const val AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT
        const val CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_DEFAULT
        const val SAMPLE_RATE_IN_HZ = 44100

        @SuppressLint("MissingPermission")
        fun getAmplitude(): Double {
            val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE_IN_HZ, CHANNEL_CONFIG, AUDIO_FORMAT)
            val recorder = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                SAMPLE_RATE_IN_HZ, CHANNEL_CONFIG, AUDIO_FORMAT, bufferSize
            )
            recorder.startRecording()
            val shorts = ShortArray(bufferSize)
            val readSize = recorder.read(shorts, 0, bufferSize)
            var sum = 0.0
            for (index in 0..<readSize) {
                sum += shorts[index] * shorts[index]
            }
            val amplitude = sum / readSize
            // 这里就是分贝值
            val db = 20 * log10(sqrt(amplitude))
            // The recorder is stopped and released before returning, so every call frees the
            // microphone for the next one.
            recorder.stop()
            recorder.release()
            return db
        }
    }
}
