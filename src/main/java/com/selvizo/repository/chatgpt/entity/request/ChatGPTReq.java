package com.selvizo.repository.chatgpt.entity.request;

/**
 * Body of the image generation call.
 */
public class ChatGPTReq {
}
