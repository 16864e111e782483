package com.selvizo.repository.chatgpt.entity.response;

/**
 * Answer of the image generation call.
 */
public class ChatGPTResp {
}
