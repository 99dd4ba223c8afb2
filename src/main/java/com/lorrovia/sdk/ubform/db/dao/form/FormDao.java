package com.lorrovia.sdk.ubform.db.dao.form;

import kotlinx.coroutines.flow.Flow;

public interface FormDao {

    /**
     * Stores the form data as a string keyed by formId, which getForm uses to read it back.
     */
    Flow<Long> saveForm(String formId, String data);

    /**
     * "Get" a form by formId
     *
     * @param formId form ID
     * @return a flow representing a form data
     */
    Flow<String> getForm(String formId);
}
