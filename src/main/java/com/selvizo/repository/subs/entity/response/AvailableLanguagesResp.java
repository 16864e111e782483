package com.selvizo.repository.subs.entity.response;

import java.util.ArrayList;

/**
 * available-languages Response
 */
public class AvailableLanguagesResp extends ArrayList<LanguageInfo> {
}
