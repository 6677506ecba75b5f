package com.wellano.cweddingv3.tools.media.video;

/**
 * Video 工具集
 */
public class VideoTools {
}
