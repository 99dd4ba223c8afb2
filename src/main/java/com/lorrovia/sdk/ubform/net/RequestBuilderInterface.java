package com.lorrovia.sdk.ubform.net;

import com.lorrovia.sdk.ubform.net.http.LorroviaHttpRequest;

import java.util.List;

import org.json.JSONObject;

/**
 * Each method returns a LorroviaHttpRequest. requestGetAllTargetingOptions covers several app ids
 * in one request.
 */
public interface RequestBuilderInterface {

    LorroviaHttpRequest requestGetPassiveForm(String formId);

    LorroviaHttpRequest requestPostPassiveFormResult(final JSONObject payload);

    LorroviaHttpRequest requestGetAllTargetingOptions(final List<String> appIds);

    LorroviaHttpRequest requestGetCampaigns(String appId);

    LorroviaHttpRequest requestGetFeatures();
}
