/*
 * Supplies the home screen's data for three training plans indexed 0 to 2, drawing on
 * SportsCourseRepository, stored preferences, app resources and ConfigUpdater. getDayItems and
 * getWeekGroups both read each plan's continuous-day count, so the guide cards and the course
 * progress agree. updateGuidePage rewrites the stored guide page that the presenter uses to pick a
 * plan. Update info is saved and loaded through ConfigUpdater, and release has nothing to free.
 */
package abs.exercise.bellyfat.workout.female.home.source;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.data.model.AppGroup;
import abs.exercise.bellyfat.workout.female.data.model.AppModel;
import abs.exercise.bellyfat.workout.female.data.model.CourseProgress;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;
import abs.exercise.bellyfat.workout.female.data.model.TrainingGuideModel;
import abs.exercise.bellyfat.workout.female.data.network.model.UpdateModel;
import abs.exercise.bellyfat.workout.female.data.repository.SportsCourseRepository;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.home.contract.HomeContract;
import abs.exercise.bellyfat.workout.female.util.ConfigUpdater;

import java.util.ArrayList;
import java.util.List;

public final class HomeModel implements HomeContract.Model {

  @Override
  public void release() {
  }

  @Override
  public SportsCourse getCourse(int day, int phase) {
    return SportsCourseRepository.findCourse(day, phase);
  }

  // Once the selected plan has all 28 days done, switch the guide page to an unfinished plan.
  @Override
  public void updateGuidePage() {
    // Each branch prefers the lowest-index other plan still short of 28. For example, page 1 with
    // plans at 28, 28 and 20 moves to page 2, and when all three plans are at 28 the page stays as
    // it is.
    int guidePage = PrefsManager.getInstance().getInt("KEY_GUIDE_PAGE", 0);
    int firstDays = SportsCourseRepository.getContinuousDays(0);
    int secondDays = SportsCourseRepository.getContinuousDays(1);
    int thirdDays = SportsCourseRepository.getContinuousDays(2);
    if (guidePage == 0 && firstDays == 28) {
      if (secondDays != 28) {
        PrefsManager.getInstance().putInt("KEY_GUIDE_PAGE", 1);
      } else if (thirdDays != 28) {
        PrefsManager.getInstance().putInt("KEY_GUIDE_PAGE", 2);
      }
    } else if (guidePage == 1 && secondDays == 28) {
      if (firstDays != 28) {
        PrefsManager.getInstance().putInt("KEY_GUIDE_PAGE", 0);
      } else if (thirdDays != 28) {
        PrefsManager.getInstance().putInt("KEY_GUIDE_PAGE", 2);
      }
    } else if (guidePage == 2 && thirdDays == 28) {
      if (firstDays != 28) {
        PrefsManager.getInstance().putInt("KEY_GUIDE_PAGE", 0);
      } else if (secondDays != 28) {
        PrefsManager.getInstance().putInt("KEY_GUIDE_PAGE", 1);
      }
    }
  }

  @Override
  public void saveUpdateInfo(UpdateModel info) {
    ConfigUpdater.saveUpdateConfig(info);
  }

  @Override
  public UpdateModel getUpdateInfo() {
    return ConfigUpdater.loadUpdateConfig();
  }

  @Override
  public List<TrainingGuideModel> getDayItems() {
    // Builds one guide card per plan in plan order, so list position matches the stored guide page
    // index.
    ArrayList<TrainingGuideModel> list = new ArrayList<>();
    for (int i = 0; i < 3; ++i) {
      TrainingGuideModel item = new TrainingGuideModel();
      item.title = SportsCourseRepository.getCourseName(i);
      item.bgId = SportsCourseRepository.getBannerImage(i);
      item.trainingDays = SportsCourseRepository.getContinuousDays(i);
      list.add(item);
    }
    return list;
  }

  @Override
  public List<AppModel> getAdItems() {
    // Returns three fixed entries built from resources suffixed f1, f2 and f4, each with textType
    // 2.
    List<AppModel> list = new ArrayList<>();
    AppModel item1 = new AppModel();
    item1.appId = FitApplication.getInstance().getString(R.string.app_id_f1);
    item1.clickUrl = FitApplication.getInstance().getString(R.string.click_url_f1);
    item1.bgId = R.drawable.img_main_f1;
    item1.textType = 2;
    item1.textBgId = R.drawable.app_list_main_f1_bg;
    list.add(item1);

    AppModel item2 = new AppModel();
    item2.appId = FitApplication.getInstance().getString(R.string.app_id_f2);
    item2.clickUrl = FitApplication.getInstance().getString(R.string.click_url_f2);
    item2.bgId = R.drawable.img_main_f2;
    item2.textType = 2;
    item2.textBgId = R.drawable.app_list_main_f2_bg;
    list.add(item2);

    AppModel item4 = new AppModel();
    item4.appId = FitApplication.getInstance().getString(R.string.app_id_f4);
    item4.clickUrl = FitApplication.getInstance().getString(R.string.click_url_f4);
    item4.bgId = R.drawable.img_main_f4;
    item4.textType = 2;
    item4.textBgId = R.drawable.app_list_main_f4_bg;
    list.add(item4);
    return list;
  }

  @Override
  public List<AppGroup> getWeekGroups() {
    List<AppGroup> appGroups = new ArrayList<>();
    for (int i = 0; i < 3; ++i) {
      int count = SportsCourseRepository.getContinuousDays(i);
      // Capping at 27 keeps the running position at index 27 or below, so once a plan reaches 28
      // days its course at index 27, if present, is marked running.
      count = Math.min(count, 27);
      List<SportsCourse> courses = SportsCourseRepository.loadByType(i);
      List<CourseProgress> appModels = new ArrayList<>();
      for (int j = 0; j < courses.size(); ++j) {
        SportsCourse course = courses.get(j);
        CourseProgress item = new CourseProgress();
        // completedCount holds the course's 1-based position in the plan.
        item.completedCount = j + 1;
        item.course = course;
        // Courses before count get STATE_IDLE with the completed icon, those after get STATE_DONE
        // with the back arrow, and the one at count gets STATE_RUNNING with finished set. With
        // count 5, indexes 0 to 4 come before, 5 is running and 6 onward come after.
        if (count > j) {
          item.status = CourseProgress.STATE_IDLE;
          // totalCount and currentStep carry a color resource and an icon resource for the row.
          item.totalCount = R.color.primary;
          item.currentStep = R.drawable.ic_main_completes;
        } else if (count < j) {
          item.status = CourseProgress.STATE_DONE;
          item.totalCount = R.color.primary;
          item.currentStep = R.drawable.ic_main_arrows_back;
        } else {
          item.status = CourseProgress.STATE_RUNNING;
          item.totalCount = R.color.main_item_text_color;
          item.currentStep = R.drawable.ic_main_arrows_white;
          item.finished = true;
        }
        // A course with no exercises keeps its status but swaps its icon for the rest icon and is
        // marked paused, whatever its position.
        if (course.getExercise().size() == 0) {
          item.currentStep = R.drawable.ic_main_rest;
          item.paused = true;
        }
        appModels.add(item);

      }
      AppGroup group = new AppGroup();
      group.sortOrder = i + 1;
      // groupId stores the capped day count and sortOrder the 1-based plan number.
      group.groupId = count;
      group.apps = appModels;
      appGroups.add(group);
    }
    return appGroups;
  }
}
