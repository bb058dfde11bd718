package app.ui

import api.ApiClient
import com.albevo.android.jetpack.entities.HomeworkModel

/**
 * The addresses of the school server's calls. The school list is the server's own; every other
 * call goes to the chosen school (ApiClient.schoolUrl).
 */
class ApiEndpoints {

    companion object {
        private fun school(path: String) = ApiClient.getInstance().schoolUrl() + path

        fun schoolList() = ApiClient.getInstance().baseUrl + "schools"
        fun login() = school("login")
        fun verifyLogin() = school("login/verify")
        fun requestOtp() = school("login/otp")
        fun changePassword() = school("password")
        fun profile() = school("profile")

        /** The user's own students, as profile; AuthRepository.fetchStudents' callback reads that list. */
        fun students() = school("students")
        fun session() = school("session")
        fun classList() = school("classes")

        /** The division's id follows. */
        fun studentList() = school("students/")
        fun submitAttendance() = school("attendance")
        fun studentAttendance(id: Int, uuid: String?, date: String) = school("attendance/$id/$uuid/$date")
        fun notices(page: Int) = school("notices?page=$page")
        fun submitLeave() = school("leaves")
        fun getHomeworkListUrl() = school("homework")
        fun getHomeworkDetailUrl(model: HomeworkModel) = school("homework/${model.id}")
        fun getCreateHomeworkUrl() = school("homework/create")
        fun getSubmitHomeworkUrl() = school("homework/submit")
        fun getHomeworkUploadUrl() = school("upload/hw")
        fun getHomeworkSubmitUploadUrl() = school("upload/hw_submit")
        /** The leave history (LeavesHistoryActivity, through FeesViewModel.loadLeaveHistory). */
        fun getLeaveHistoryUrl() = school("leaves")
        fun getFeeDuesUrl() = school("fees/dues")

        /** The student's uuid follows. */
        fun getStudentFeesUrl(id: Int, mdl: Int) = school("fees/$id/$mdl/")
        fun getReceiptsUrl() = school("fees/receipts")
        fun getTransactionsUrl() = school("fees/transactions")
        fun getFeePaymentUrl() = school("fees/pay")
    }
}
