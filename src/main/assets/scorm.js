/*
 * The SCORM launcher page's run-time API (SCORM 1.2, window.API), the app's own: the unit's content, in the page's
 * frame, finds it as its parent's API. Its values start from tl_sco_data (the unit's stored SCORM data, which the app
 * writes into the page when it has them). A commit or finish of the content hands the values to the app
 * (Android.updateScormProgress), which reads their lesson status as the unit's completion and sends them with it;
 * myCommit, which the app calls when the unit is left, gives them back to it.
 */
(function () {
    var data = window.tl_sco_data || {};
    var values = {
        "cmi.core.student_id": String(data.student_id || ""),
        "cmi.core.student_name": data.student_name || "",
        "cmi.core.lesson_location": data.lesson_location || "",
        "cmi.core.lesson_status": data.lesson_status || "not attempted",
        "cmi.core.total_time": data.total_time || "0000:00:00",
        "cmi.core.session_time": "0000:00:00",
        "cmi.suspend_data": data.suspend_data || "",
        "cmi.launch_data": data.datafromlms || ""
    };
    var lastError = "0";

    function progress() {
        return {
            lesson_status: values["cmi.core.lesson_status"],
            lesson_location: values["cmi.core.lesson_location"],
            suspend_data: values["cmi.suspend_data"],
            session_time: values["cmi.core.session_time"]
        };
    }

    function commit() {
        if (window.Android) {
            window.Android.updateScormProgress(JSON.stringify(progress()));
        }
        return "true";
    }

    window.myCommit = function () {
        return progress();
    };

    window.API = {
        LMSInitialize: function () { return "true"; },
        LMSFinish: commit,
        LMSCommit: commit,
        LMSGetValue: function (name) {
            lastError = values.hasOwnProperty(name) ? "0" : "401";
            return lastError === "0" ? values[name] : "";
        },
        LMSSetValue: function (name, value) {
            values[name] = String(value);
            lastError = "0";
            return "true";
        },
        LMSGetLastError: function () { return lastError; },
        LMSGetErrorString: function (code) { return code === "0" ? "No error" : "Not implemented"; },
        LMSGetDiagnostic: function () { return ""; }
    };
})();
